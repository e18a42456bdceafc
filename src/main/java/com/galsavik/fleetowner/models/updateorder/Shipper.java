package com.galsavik.fleetowner.models.updateorder;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Holds a shipper's address, email, mno, name and roleid as strings nested inside an order update.
 */
public class Shipper {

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
    @Expose
    @SerializedName("roleid")
    private String roleid;

}
