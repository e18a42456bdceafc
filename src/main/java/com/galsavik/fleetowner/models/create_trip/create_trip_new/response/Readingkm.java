/*
 * Holds the distance, start and end integers from JSON, and exposes distance and start through
 * getters.
 */
package com.galsavik.fleetowner.models.create_trip.create_trip_new.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Readingkm {
    /**
     * These are primitive ints, so an absent key reads as 0 rather than null.
     */
    @SerializedName("distance")
    @Expose
    private int distance;
    @SerializedName("start")
    @Expose
    private int start;
    @SerializedName("end")
    @Expose
    private int end;

    public int getDistance() {
        return distance;
    }

    public int getStart() {
        return start;
    }
}
