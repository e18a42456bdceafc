/*
 * Start date given as two strings, an epoch value and a UTC value. Only the epoch string has a
 * getter.
 */
package com.galsavik.cargodriver.model.createtrip.createnow;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class StartDateDetails {
    @SerializedName("epochtime")
    @Expose
    private String epochtime;
    @SerializedName("utctime")
    @Expose
    private String utctime;

    /**
     * The value comes back as a String, so callers must parse it themselves. It is null when the
     * key was missing.
     */
    public String getEpochtime() {
        return epochtime;
    }
}
