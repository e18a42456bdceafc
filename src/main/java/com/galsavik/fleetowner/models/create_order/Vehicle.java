package com.galsavik.fleetowner.models.create_order;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Vehicle block of an order: pdid, registration number, name and imei, all sent as strings.
 */
public class Vehicle {
    @Expose
    @SerializedName("pdid")
    private String pdid;
    @Expose
    @SerializedName("regno")
    private String regno;
    @Expose
    @SerializedName("name")
    private String name;
    @Expose
    @SerializedName("imei")
    private String imei;
}
