package com.galsavik.fleetowner.models.create_order;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Driver block of an order: name, regno, mobile number under mno, and imei, all sent as strings.
 */
public class Driver {
    @Expose
    @SerializedName("name")
    private String name;
    @Expose
    @SerializedName("regno")
    private String regno;
    @Expose
    @SerializedName("mno")
    private String mno;
    @Expose
    @SerializedName("imei")
    private String imei;
}
