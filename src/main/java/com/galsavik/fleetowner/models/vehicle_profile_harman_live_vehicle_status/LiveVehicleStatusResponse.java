/*
 * Top-level live status response. Gson fills data with the vehicle status payload and
 * responseStatus with its status object, and each is left null if its key is absent.
 */
package com.galsavik.fleetowner.models.vehicle_profile_harman_live_vehicle_status;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LiveVehicleStatusResponse {
    @SerializedName("data")
    @Expose
    private Data data;
    @SerializedName("responseStatus")
    @Expose
    private Responsestatus responsestatus;
}
