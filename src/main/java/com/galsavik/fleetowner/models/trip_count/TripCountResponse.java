/*
 * Reply with an int status and an int tripCount. Both read 0 when their keys are absent.
 */
package com.galsavik.fleetowner.models.trip_count;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TripCountResponse {
    @SerializedName("status")
    @Expose
    private int status;

    public int getStatus() {
        return status;
    }

    @SerializedName("tripCount")
    @Expose
    private int tripCount;

    public int getTripCount() {
        return tripCount;
    }
}
