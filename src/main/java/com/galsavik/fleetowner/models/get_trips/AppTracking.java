/*
 * Holds three string values read from the JSON keys aptrid, dmno and ts; any absent key leaves its
 * field null.
 */
package com.galsavik.fleetowner.models.get_trips;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AppTracking {
    @SerializedName("aptrid")
    @Expose
    private String aptrid;
    @SerializedName("dmno")
    @Expose
    private String dmno;
    @SerializedName("ts")
    @Expose
    private String ts;

}
