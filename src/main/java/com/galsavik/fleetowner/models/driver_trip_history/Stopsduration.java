/*
 * Holds a stop duration split into whole days, hours and minutes, filled by Gson from the matching
 * JSON keys; with no accessors, only reflection reads or writes it.
 */
package com.galsavik.fleetowner.models.driver_trip_history;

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
