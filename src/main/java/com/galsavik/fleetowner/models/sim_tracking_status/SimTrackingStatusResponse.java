/*
 * Gson response pairing a primitive status with a list of SimTrakingStatusData rows. The list is
 * null, not empty, when "data" is absent.
 */
package com.galsavik.fleetowner.models.sim_tracking_status;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

public class SimTrackingStatusResponse {
    @SerializedName("status")
    @Expose
    private int status;
    @SerializedName("data")
    @Expose
    private List<SimTrakingStatusData> data;

    public int getStatus() {
        return status;
    }

    public List<SimTrakingStatusData> getData() {
        return data;
    }
}
