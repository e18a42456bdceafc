/*
 * Holds one element of a row: a status string plus Distance and Duration objects under the
 * distance and duration keys. Each is null when its key is missing from the JSON.
 */
package com.galsavik.cargodriver.model.distance_matrix;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Element {

    @SerializedName("status")
    @Expose
    private String status;

    @SerializedName("distance")
    @Expose
    private Distance distance;

    @SerializedName("duration")
    @Expose
    private Duration duration;

    public String getStatus() {
        return status;
    }

    public Distance getDistance() {
        return distance;
    }

    public Duration getDuration() {
        return duration;
    }
}
