/*
 * Text-and-value pair read from JSON by Gson, with a label in text and an integer code in value.
 */
package com.galsavik.fleetowner.models.config_values;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FuelType {
    @SerializedName("text")
    @Expose
    private String text;
    @SerializedName("value")
    @Expose
    private int value;

    public String getText() {
        return text;
    }

    public int getValue() {
        return value;
    }
}
