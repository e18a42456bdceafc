/*
 * Holds a customer's address, email, mno and name as strings nested inside an order update.
 */
package com.galsavik.fleetowner.models.updateorder;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Customer {

    @Expose
    @SerializedName("addr")
    private String addr;
    @Expose
    @SerializedName("email")
    private String email;
    @Expose
    @SerializedName("mno")
    private String mno;
    @Expose
    @SerializedName("name")
    private String name;

}
