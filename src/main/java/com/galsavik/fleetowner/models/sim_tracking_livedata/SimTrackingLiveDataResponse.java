/*
 * Gson response that keeps only the integer status; Gson ignores any other keys in the JSON.
 */
package com.galsavik.fleetowner.models.sim_tracking_livedata;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SimTrackingLiveDataResponse {
    @SerializedName("status")
    @Expose
    private int status;

    public int getStatus() {
        return status;
    }
}
