/*
 * Top-level Gson model for the tracking reply: a message, a status string and the tracking
 * entries. The list stays null when its key is absent, since the field has no initializer.
 */
package com.galsavik.fleetowner.models.vehicle_tracking;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class VehicleTrackingResponse {

    @SerializedName("msg")
    @Expose
    private String msg;
    @SerializedName("sts")
    @Expose
    private String sts;
    @SerializedName("vehicle_tracking_list")
    @Expose

    private List<VehicleTrackingList> vehicleTrackingList;


}
