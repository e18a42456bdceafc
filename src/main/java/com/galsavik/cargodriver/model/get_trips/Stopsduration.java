/*
 * Holds a duration as int hours, minutes and day, exactly as sent. Nothing here normalises the
 * values, and missing keys read as 0.
 */
package com.galsavik.cargodriver.model.get_trips;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Stopsduration {

    @SerializedName("hours")
    @Expose
    private int hours;
    @SerializedName("minutes")
    @Expose
    private int minutes;
    @SerializedName("day")
    @Expose
    private int day;

}
