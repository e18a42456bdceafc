/*
 * Holds a status string, a long ts, a description and an int value, each filled by Gson from the
 * key named above it.
 */
package com.galsavik.fleetowner.models.create_trip.create_trip_new.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Etastatus {
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("ts")
    @Expose
    private long ts;
    @SerializedName("etadesc")
    @Expose
    private String etadesc;
    @SerializedName("value")
    @Expose
    private int value;
}
