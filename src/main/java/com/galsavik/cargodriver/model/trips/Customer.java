/*
 * Gson model of "name", "mno" and "email" strings under the customer key; it declares no
 * accessors.
 */
package com.galsavik.cargodriver.model.trips;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Customer {

    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("mno")
    @Expose
    private String mno;
    @SerializedName("email")
    @Expose
    private String email;

}
