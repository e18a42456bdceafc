/*
 * Same value and text shape as Estimatedeta, filled by Gson but with no Parcelable support and no
 * accessors.
 */
package com.galsavik.fleetowner.models.create_trip.view_trip;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Expectedeta {

    @SerializedName("value")
    @Expose
    private double value;
    @SerializedName("text")
    @Expose
    private String text;
}
