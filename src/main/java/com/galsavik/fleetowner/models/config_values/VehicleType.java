/*
 * One vehicle type option with an integer value, display text, and an image string read from the
 * plural "images" key.
 */
package com.galsavik.fleetowner.models.config_values;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VehicleType{
    @Expose
    @SerializedName("value")
    private int value;
    @Expose
    @SerializedName("text")
    private String text;
    @Expose
    @SerializedName("images")
    private String image;
}
