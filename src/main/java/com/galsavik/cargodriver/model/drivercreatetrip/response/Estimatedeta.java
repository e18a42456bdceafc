/*
 * Holds Data's estimatedETA as text plus an int value, the same shape as Destinationeta. A
 * fractional value fails to parse.
 */
package com.galsavik.cargodriver.model.drivercreatetrip.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Estimatedeta {

    @SerializedName("text")
    @Expose
    private String text;
    @SerializedName("value")
    @Expose
    private int value;

}
