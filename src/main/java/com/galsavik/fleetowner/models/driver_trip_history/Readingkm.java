/*
 * Gson target for a start reading, an end reading and a distance. All three are ints that read as
 * 0 when absent.
 */
package com.galsavik.fleetowner.models.driver_trip_history;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Readingkm {


    @SerializedName("distance")
    @Expose
    private int distance;
    @SerializedName("start")
    @Expose
    private int start;
    @SerializedName("end")
    @Expose
    private int end;
}
