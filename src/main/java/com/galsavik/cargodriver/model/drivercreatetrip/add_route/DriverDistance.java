/*
 * Groups a route's distance figures: an estimate object, a deviation object and a total. The total
 * is kept as a String, not a number.
 */
package com.galsavik.cargodriver.model.drivercreatetrip.add_route;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DriverDistance {
    @SerializedName("estimated")
    @Expose
    private DriverEstimated estimated;
    @SerializedName("deviation")
    @Expose
    private DriverDeviation deviation;
    @SerializedName("total")
    @Expose
    private String total;

}
