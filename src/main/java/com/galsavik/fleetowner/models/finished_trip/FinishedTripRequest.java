/*
 * Gson model of a finished-trip request, written with the keys booking_id and userid.
 */
package com.galsavik.fleetowner.models.finished_trip;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FinishedTripRequest {

    @SerializedName("booking_id")
    @Expose
    private String bookingId;
    @SerializedName("userid")
    @Expose
    private String userid;

}
