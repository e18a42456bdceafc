/*
 * Holds a duration split into day, hours and minutes as Gson reads it from JSON; there are no
 * setters, and any key missing from the payload leaves its long at 0.
 */
package com.galsavik.fleetowner.models.create_trip.create_trip_new.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Stopsduration {
    @SerializedName("day")
    @Expose
    private long day;
    @SerializedName("hours")
    @Expose
    private long hours;
    @SerializedName("minutes")
    @Expose
    private long minutes;

    public long getDay() {
        return day;
    }

    public long getHours() {
        return hours;
    }

    public long getMinutes() {
        return minutes;
    }
}
