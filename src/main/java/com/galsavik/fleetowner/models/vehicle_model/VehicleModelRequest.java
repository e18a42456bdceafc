/*
 * Every int field is a primitive, so each is always serialized and is sent as zero when never
 * assigned. A null mno is omitted under Gson's defaults.
 */
package com.galsavik.fleetowner.models.vehicle_model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VehicleModelRequest {
    @SerializedName("clientid")
    @Expose
    private int clientid;
    @SerializedName("vehicle_make")
    @Expose
    private int vehicleMake;
    @SerializedName("mno")
    @Expose
    private String mno;
    @SerializedName("enterprise_code")
    @Expose
    private int enterpriseCode;
}
