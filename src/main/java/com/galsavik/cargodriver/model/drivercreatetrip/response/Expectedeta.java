/*
 * Holds Data's expectedETA as text plus a double value. Unlike Estimatedeta and Destinationeta, a
 * fractional value such as 12.5 is kept.
 */
package com.galsavik.cargodriver.model.drivercreatetrip.response;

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
