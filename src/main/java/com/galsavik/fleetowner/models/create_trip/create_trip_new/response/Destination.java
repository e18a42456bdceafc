/*
 * Read-only Gson model of a destination in a trip reply. Unlike the request-side Destination, lat
 * and lon are Strings here, so a numeric JSON value arrives as text such as "12.97".
 */
package com.galsavik.fleetowner.models.create_trip.create_trip_new.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Destination {
    @SerializedName("addr")
    @Expose
    private String addr;
    @SerializedName("lat")
    @Expose
    private String lat;
    @SerializedName("lon")
    @Expose
    private String lon;
    @SerializedName("state")
    @Expose
    private String state;

    public String getAddr() {
        return addr;
    }

    public String getLat() {
        return lat;
    }

    public String getLon() {
        return lon;
    }

    public String getState() {
        return state;
    }
}
