/*
 * Duration offset split into days, hours and minutes. The fields are primitive ints, so a missing
 * or null key leaves 0 rather than null.
 */
package com.galsavik.cargodriver.model.drivercreatetrip.add_route;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DriverDurationDeviation {
    @SerializedName("days")
    @Expose
    private int days;
    @SerializedName("hours")
    @Expose
    private int hours;
    @SerializedName("minutes")
    @Expose
    private int minutes;
}
