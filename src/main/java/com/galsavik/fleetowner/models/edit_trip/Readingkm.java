/*
 * Gson model for the readingkm object with int start, end and distance; nothing here checks that
 * distance equals end minus start.
 */
package com.galsavik.fleetowner.models.edit_trip;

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
}
