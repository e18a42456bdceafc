/*
 * Odometer values for an order as whole ints. distance is its own field and is not computed here
 * from start and end.
 */
package com.galsavik.fleetowner.models.create_order;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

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
