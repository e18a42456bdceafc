/*
 * Gson maps the epochtime and utctime JSON keys into two strings; only epochtime has a getter, and
 * it returns the raw, unparsed string.
 */
package com.galsavik.fleetowner.models.create_trip.createnow;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class StartDateDetails {

    @SerializedName("epochtime")
    @Expose
    private String epochtime;
    @SerializedName("utctime")
    @Expose
    private String utctime;


    public String getEpochtime() {
        return epochtime;
    }

}
