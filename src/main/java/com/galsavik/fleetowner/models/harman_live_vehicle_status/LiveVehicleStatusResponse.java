/*
 * Outer reply for the live status call. The vehicle status sits two data levels down, at
 * getData().getData().getVehiclesystemstatus().
 */
package com.galsavik.fleetowner.models.harman_live_vehicle_status;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LiveVehicleStatusResponse {
    @SerializedName("status")
    @Expose
    private int status;
    @SerializedName("data")
    @Expose
    private LiveVehicleStatusResponseData data;

    public int getStatus() {
        return status;
    }

    public LiveVehicleStatusResponseData getData() {
        return data;
    }
}
