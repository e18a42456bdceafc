/*
 * Gson model splitting a stop duration into int day, hours and minutes; each defaults to 0, and
 * nothing caps hours or minutes.
 */
package com.galsavik.fleetowner.models.edit_trip;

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
