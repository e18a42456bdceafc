/*
 * start, end and distance are read as independent doubles; nothing here derives distance from end
 * minus start.
 */
package com.galsavik.fleetowner.models.get_trips;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Readingkm {
    @SerializedName("start")
    @Expose
    private double start;
    @SerializedName("end")
    @Expose
    private double end;
    @SerializedName("distance")
    @Expose
    private double distance;
}
