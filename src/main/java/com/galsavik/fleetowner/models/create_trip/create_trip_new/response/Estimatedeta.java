/*
 * Pairs a whole-number value with its text form, both read by Gson from the JSON keys value and
 * text.
 */
package com.galsavik.fleetowner.models.create_trip.create_trip_new.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Estimatedeta {
    @SerializedName("value")
    @Expose
    private int value;
    @SerializedName("text")
    @Expose
    private String text;
}
