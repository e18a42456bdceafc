/*
 * Wraps the msg and sts strings of an upcoming-bookings reply together with its list of trips.
 */
package com.galsavik.fleetowner.models.upcoming_trips;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UpcomingBookingsResponse {

    @Expose
    @SerializedName("msg")
    private String msg;
    @Expose
    @SerializedName("sts")
    private String sts;
    /**
     * Stays null, not empty, when the reply has no upcoming_trips key.
     */
    @Expose
    @SerializedName("upcoming_trips")
    private List<UpcomingTrip> upcomingTrips = null;

}
