/*
 * Gson model for latestDetails, mapping the JSON key latestSTS onto the lateststs string.
 */
package com.galsavik.cargodriver.model.harman_vehicle_status;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Latestdetails {
    @SerializedName("latestSTS")
    @Expose
    private String lateststs;
}
