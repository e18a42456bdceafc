/*
 * Holds three ints parsed as sent. Nothing here checks that distance equals end minus start.
 */
package com.galsavik.cargodriver.model.createtrip.response;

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
