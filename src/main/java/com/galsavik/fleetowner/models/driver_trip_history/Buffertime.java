/*
 * Gson target for a buffer time split into day, hour and minute strings, with no accessors of its
 * own.
 */
package com.galsavik.fleetowner.models.driver_trip_history;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Buffertime {


    @SerializedName("day")
    @Expose
    private String day;
    @SerializedName("hour")
    @Expose
    private String hour;
    @SerializedName("min")
    @Expose
    private String min;
}
