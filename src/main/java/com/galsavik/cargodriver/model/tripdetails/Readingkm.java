/*
 * Gson model of a km reading with start, end and distance as ints, each 0 when absent.
 */
package com.galsavik.cargodriver.model.tripdetails;

import com.google.gson.annotations.SerializedName;

public class Readingkm
{
    @SerializedName("distance")
    private int distance;
    @SerializedName("end")
    private int end;
    @SerializedName("start")
    private int start;
}
