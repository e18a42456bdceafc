/*
 * Gson model of an order's km readings as integers start, end and distance; missing keys leave
 * zero.
 */
package com.galsavik.cargodriver.model.orders;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ReadingKm {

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
