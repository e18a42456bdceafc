/*
 * Top-level Gson model for the vehicle type reply. Unlike the tracking reply, sts is an int here,
 * so the status must arrive as a number or a numeric string.
 */
package com.galsavik.fleetowner.models.vehicle_type;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class VehicleTypeResponse {

    @SerializedName("sts")
    @Expose
    private int sts;
    @SerializedName("msg")
    @Expose
    private String msg;
    @SerializedName("vehicle_type")
    @Expose
    private List<VehicleType> vehicleType;

}
