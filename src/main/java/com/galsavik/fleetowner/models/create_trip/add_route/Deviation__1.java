/*
 * Read-only Gson model of a duration split into days, hours and minutes. Each part is an int, so a
 * missing key reads as 0 and a fractional value fails to parse.
 */
package com.galsavik.fleetowner.models.create_trip.add_route;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Deviation__1 {
    @SerializedName("days")
    @Expose
    private int days;
    @SerializedName("hours")
    @Expose
    private int hours;
    @SerializedName("minutes")
    @Expose
    private int minutes;

    public int getDays() {
        return days;
    }

    public int getHours() {
        return hours;
    }

    public int getMinutes() {
        return minutes;
    }
}
