/*
 * Gson target for the "expectedETA" object, pairing display text with a numeric value. getValue
 * returns 0.0 when the value key is absent, and getText returns null.
 */
package com.galsavik.fleetowner.models.driver_trip_history;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Expectedeta {


    @SerializedName("text")
    @Expose
    private String text;
    @SerializedName("value")
    @Expose
    private double value;

    public String getText() {
        return text;
    }

    public double getValue() {
        return value;
    }
}
