/*
 * Estimated duration as an int value plus display text. A missing value key reads as 0.
 */
package com.galsavik.cargodriver.model.drivercreatetrip.add_route;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DriverDurationEstimated {
    @SerializedName("value")
    @Expose
    private int value;
    @SerializedName("text")
    @Expose
    private String text;
}
