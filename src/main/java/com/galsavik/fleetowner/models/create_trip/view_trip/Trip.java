/*
 * The options autoendtrip, autostarttrip and getdriverconsent arrive as strings rather than
 * booleans, so callers must compare their text to decide what to do.
 */
package com.galsavik.fleetowner.models.create_trip.view_trip;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Trip {

    @SerializedName("autoendtrip")
    @Expose
    private String autoendtrip;
    @SerializedName("autostarttrip")
    @Expose
    private String autostarttrip;
    @SerializedName("getdriverconsent")
    @Expose
    private String getdriverconsent;
}
