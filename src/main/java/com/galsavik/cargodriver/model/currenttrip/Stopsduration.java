/*
 * Splits a duration into day, hours and minutes ints read from JSON; any missing key reads 0, not
 * null.
 */
package com.galsavik.cargodriver.model.currenttrip;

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
