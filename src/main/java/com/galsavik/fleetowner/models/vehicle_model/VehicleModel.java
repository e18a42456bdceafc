/*
 * Pairs an integer value with its display text, both read from JSON; an absent value key leaves
 * value at zero.
 */
package com.galsavik.fleetowner.models.vehicle_model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VehicleModel {
    @SerializedName("value")
    @Expose
    private int value;
    @SerializedName("text")
    @Expose
    private String text;
}
