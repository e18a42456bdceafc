/*
 * Unlike tripid.Readingkm, only "distance" is an int; "start" and "end" stay strings, so numeric
 * JSON values arrive as text.
 */
package com.galsavik.cargodriver.model.trips;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Readingkm {

    @SerializedName("distance")
    @Expose
    private int distance;
    @SerializedName("end")
    @Expose
    private String end;
    @SerializedName("start")
    @Expose
    private String start;
}
