/*
 * Shipper block of an order: name, mobile number, email, roleid and address. roleid is a string,
 * not a number.
 */
package com.galsavik.fleetowner.models.create_order;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Shipper {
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
    @SerializedName("roleid")
    private String roleid;
    @Expose
    @SerializedName("addr")
    private String addr;
}
