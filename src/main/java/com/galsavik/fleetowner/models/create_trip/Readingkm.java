/*
 * Holds "start", "end" and "distance" as ints, each taken as sent; nothing here computes distance
 * from start and end.
 */
package com.galsavik.fleetowner.models.create_trip;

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

}
