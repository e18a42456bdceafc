package com.galsavik.fleetowner.models.create_trip.create_trip_new;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Readingkm {

    private int distance;

    public void setDistance(int distance) {
        this.distance = distance;
    }

    private int end;

    public void setEnd(int end) {
        this.end = end;
    }

    private int start;

    public void setStart(int start) {
        this.start = start;
    }
}
