/*
 * Captures just the integer "status" of a JSON reply; Gson skips any other keys, and a missing
 * status gives 0.
 */
package com.galsavik.fleetowner.models.appbasedtracking;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AppBasedTrackingSendingSMSResponse {
    @SerializedName("status")
    @Expose
    private int status;

    public int getStatus() {
        return status;
    }
}
