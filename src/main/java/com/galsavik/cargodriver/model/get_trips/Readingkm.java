/*
 * Holds three int values under start, end and distance. Distance is taken as sent, not computed
 * from start and end, and missing keys read as 0.
 */
package com.galsavik.cargodriver.model.get_trips;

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
