package com.galsavik.fleetowner.models.updateorder;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Holds distance, end and start as separate ints; nothing here derives one from the others.
 */
public class Readingkm {

    @Expose
    @SerializedName("distance")
    private int distance;
    @Expose
    @SerializedName("end")
    private int end;
    @Expose
    @SerializedName("start")
    private int start;

}
