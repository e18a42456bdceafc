/*
 * Reply wrapper that Gson fills with a message, a status held as a string, and the list of
 * CompletedTrip entries under "past_trips".
 */
package com.galsavik.fleetowner.models.completed_trips;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CompletedTripsResponse {
    @Expose
    @SerializedName("msg")
    private String msg;
    @Expose
    @SerializedName("sts")
    private String sts;
    @Expose
    @SerializedName("past_trips")
    private List<CompletedTrip> pastTrips;
}
