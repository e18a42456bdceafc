/*
 * Customer contact block for an order: name, mobile number under mno, email, and address under
 * addr. All are strings.
 */
package com.galsavik.fleetowner.models.create_order;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Customer {
    @Expose
    @SerializedName("name")
    private String name;
    @Expose
    @SerializedName("mno")
    private String mno;
    @Expose
    @SerializedName("email")
    private String email;
    @Expose
    @SerializedName("addr")
    private String addr;
}
