/*
 * Three int readings bound to "distance", "start" and "end"; as primitives, each reads 0 when its
 * key is missing.
 */
package com.galsavik.cargodriver.model.currenttrip;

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
