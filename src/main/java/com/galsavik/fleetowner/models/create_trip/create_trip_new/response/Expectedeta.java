/*
 * Exposes a numeric value and its text through getters after Gson fills them from JSON.
 */
package com.galsavik.fleetowner.models.create_trip.create_trip_new.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Expectedeta {
    @SerializedName("value")
    @Expose
    private double value;
    @SerializedName("text")
    @Expose
    private String text;

    public double getValue() {
        return value;
    }

    public String getText() {
        return text;
    }
}
