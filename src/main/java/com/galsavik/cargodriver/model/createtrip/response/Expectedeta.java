/*
 * Pairs a text label with a double value, so fractional numbers such as 12.5 parse here, unlike in
 * Estimatedeta.
 */
package com.galsavik.cargodriver.model.createtrip.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Expectedeta {
    @SerializedName("text")
    @Expose
    private String text;
    @SerializedName("value")
    @Expose
    private double value;
}
