/*
 * Reply to a bookings query, holding a msg string, an sts string and a list of OngoingTrip
 * entries.
 */
package com.galsavik.fleetowner.models.ongoing_trips;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OngoingBookingsResponse {
    @Expose
    @SerializedName("msg")
    private String msg;
    @Expose
    @SerializedName("sts")
    private String sts;
    /**
     * Starts null and stays null if ongoing_trips is absent, so a missing list differs from an
     * empty one.
     */
    @Expose
    @SerializedName("ongoing_trips")
    private List<OngoingTrip> ongoingTrips = null;
}
