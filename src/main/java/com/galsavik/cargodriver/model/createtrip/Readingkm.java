/*
 * Holds start, end and distance as ints for a request body. distance is stored as given and is not
 * derived from start and end, so nothing here checks that it equals end minus start.
 */
package com.galsavik.cargodriver.model.createtrip;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Readingkm {

    @SerializedName("start")
    @Expose
    private int start;

    @SerializedName("end")
    @Expose
    private int end;

    @SerializedName("distance")
    @Expose
    private int distance;

    public void setStart(int start) {
        this.start = start;
    }

    public void setEnd(int end) {
        this.end = end;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }
}
