/*
 * Gson model for a duration split into minutes, hours and day; each int stays 0 when its key is
 * absent.
 */
package com.galsavik.cargodriver.model.createtrip.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Stopsduration {
    @SerializedName("minutes")
    @Expose
    private int minutes;

    @SerializedName("hours")
    @Expose
    private int hours;

    @SerializedName("day")
    @Expose
    private int day;
}
