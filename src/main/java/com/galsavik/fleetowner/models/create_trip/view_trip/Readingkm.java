/*
 * Holds a distance and its start and end readings as ints. Gson leaves any missing key at 0 and
 * rejects fractional numbers.
 */
package com.galsavik.fleetowner.models.create_trip.view_trip;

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
