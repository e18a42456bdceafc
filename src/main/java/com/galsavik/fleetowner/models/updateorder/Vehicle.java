package com.galsavik.fleetowner.models.updateorder;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Holds a vehicle's imei, name, pdid and regno as strings nested inside an order update.
 */
public class Vehicle {

    @Expose
    @SerializedName("imei")
    private String imei;
    @Expose
    @SerializedName("name")
    private String name;
    @Expose
    @SerializedName("pdid")
    private String pdid;
    @Expose
    @SerializedName("regno")
    private String regno;

}
