/*
 * Reply pairing an int status with a TripHistotyResponseData object. When their keys are missing,
 * data is null and status is 0.
 */
package com.galsavik.fleetowner.models.trip_history;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TripHistotyResponse {
    @SerializedName("status")
    @Expose
    private int status;
    @SerializedName("data")
    @Expose
    private TripHistotyResponseData data;

    public int getStatus() {
        return status;
    }

    public TripHistotyResponseData getData() {
        return data;
    }
}
