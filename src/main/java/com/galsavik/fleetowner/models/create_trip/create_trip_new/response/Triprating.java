/*
 * Holds a whole-number safety score and a fractional efficiency score, both zero when their keys
 * are absent.
 */
package com.galsavik.fleetowner.models.create_trip.create_trip_new.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Triprating {
    @SerializedName("safety")
    @Expose
    private int safety;
    @SerializedName("efficiency")
    @Expose
    private double efficiency;
}
