/*
 * Write-only Gson model of an ETA as a long value plus display text. value goes out as 0 if it is
 * never set.
 */
package com.galsavik.fleetowner.models.create_trip.create_trip_new;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Expectedeta {
    @SerializedName("value")
    @Expose
    private long value;
    @SerializedName("text")
    @Expose
    private String text;

    public void setValue(long value) {
        this.value = value;
    }

    public void setText(String text) {
        this.text = text;
    }
}
