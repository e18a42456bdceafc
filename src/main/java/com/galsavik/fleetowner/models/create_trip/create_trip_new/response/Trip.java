/*
 * Holds three trip settings as strings and returns them through getters, unchanged from the JSON.
 */
package com.galsavik.fleetowner.models.create_trip.create_trip_new.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Trip {

    /**
     * These are strings, not booleans, so callers compare text; an absent key gives null.
     */
    @SerializedName("autostarttrip")
    @Expose
    private String autostarttrip;
    @SerializedName("getdriverconsent")
    @Expose
    private String getdriverconsent;
    @SerializedName("autoendtrip")
    @Expose
    private String autoendtrip;

    public String getGetdriverconsent() {
        return getdriverconsent;
    }

    public String getAutoendtrip() {
        return autoendtrip;
    }

    public String getAutostarttrip() {
        return autostarttrip;
    }
}
