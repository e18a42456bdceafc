/*
 * One entry of a row, pairing a Duration and a Distance object with its own status string. That
 * status is parsed separately from the response's top-level status.
 */
package com.galsavik.fleetowner.models.distance_matrix;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Elements {
    @SerializedName("duration")
    @Expose
    private Duration duration;
    @SerializedName("distance")
    @Expose
    private Distance distance;
    @SerializedName("status")
    @Expose
    private String status;

    public Duration getDuration() {
        return duration;
    }

    public Distance getDistance() {
        return distance;
    }

    public String getStatus() {
        return status;
    }
}
