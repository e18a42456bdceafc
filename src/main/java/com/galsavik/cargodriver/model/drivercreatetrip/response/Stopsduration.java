/*
 * Holds a stop duration split into day, hours and minutes; absent keys leave those ints at 0.
 */
package com.galsavik.cargodriver.model.drivercreatetrip.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Stopsduration {

    @SerializedName("day")
    @Expose
    private int day;

    @SerializedName("hours")
    @Expose
    private int hours;

    @SerializedName("minutes")
    @Expose
    private int minutes;
}
