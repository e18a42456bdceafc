/*
 * Holds the data object inside EditTripResponse, with bookingid, updateddate and bookingsts as
 * strings. updateddate is kept exactly as received, not parsed as a date.
 */
package com.galsavik.fleetowner.models.create_trip.create_trip_new;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class EditTripResponseData {
    @SerializedName("bookingid")
    @Expose
    private String bookingid;
    @SerializedName("updateddate")
    @Expose
    private String updateddate;
    @SerializedName("bookingsts")
    @Expose
    private String bookingsts;
}
