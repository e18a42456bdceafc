/*
 * Write-only Gson model of start, end and distance readings as ints. Each setter stores its value
 * independently, so distance is not derived from start and end and can disagree with them.
 */
package com.galsavik.fleetowner.models.create_trip.create_trip_new;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Readingkm {
    @SerializedName("distance")
    @Expose
    private int distance;
    @SerializedName("end")
    @Expose
    private int end;
    @SerializedName("start")
    @Expose
    private int start;

    public void setDistance(int distance) {
        this.distance = distance;
    }

    public void setEnd(int end) {
        this.end = end;
    }

    public void setStart(int start) {
        this.start = start;
    }
}
