/*
 * Gson model for a trip's customer contact, with address, email, mno and name all kept as strings
 * and no accessors.
 */
package com.galsavik.cargodriver.model.tripdetails;

import com.google.gson.annotations.SerializedName;

public class Customer
{
    @SerializedName("addr")
    private String addr;
    @SerializedName("email")
    private String email;
    @SerializedName("mno")
    private String mno;
    @SerializedName("name")
    private String name;
}
