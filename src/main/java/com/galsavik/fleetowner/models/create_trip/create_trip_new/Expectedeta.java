package com.galsavik.fleetowner.models.create_trip.create_trip_new;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Expectedeta {

    private String text;

    public void setText(String text) {
        this.text = text;
    }

    private long value;

    public void setValue(long value) {
        this.value = value;
    }
}
