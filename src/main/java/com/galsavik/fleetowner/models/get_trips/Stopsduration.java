/*
 * Duration split into day, hours and minutes ints; no normalisation happens here, and missing
 * parts read as 0.
 */
package com.galsavik.fleetowner.models.get_trips;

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
