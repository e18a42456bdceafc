/*
 * Gson model of an order's customer: addr, email, mno and name, each a string taken from the
 * same-named JSON key.
 */
package com.galsavik.cargodriver.model.orders;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Customer {

    @SerializedName("addr")
    @Expose
    private String addr;
    @SerializedName("email")
    @Expose
    private String email;
    @SerializedName("mno")
    @Expose
    private String mno;
    @SerializedName("name")
    @Expose
    private String name;
}
