/*
 * Groups a route's duration figures: an estimate with a value and text, a deviation in days, hours
 * and minutes, and a total as a String.
 */
package com.galsavik.cargodriver.model.drivercreatetrip.add_route;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DriverDuration {
    @SerializedName("estimated")
    @Expose
    private DriverDurationEstimated estimated;
    @SerializedName("deviation")
    @Expose
    private DriverDurationDeviation deviation;
    @SerializedName("total")
    @Expose
    private String total;
}
