/*
 * Gson model of three integer values, "start", "end" and "distance", each exposed by a getter.
 */
package com.galsavik.cargodriver.model.tripid;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Readingkm {

    @SerializedName("start")
    @Expose
    private int start;
    @SerializedName("end")
    @Expose
    private int end;
    /**
     * Gson stores "distance" as sent; nothing here computes it from start and end.
     */
    @SerializedName("distance")
    @Expose
    private int distance;

    public int getDistance() {
        return distance;
    }

    public int getEnd() {
        return end;
    }

    public int getStart() {
        return start;
    }
}
