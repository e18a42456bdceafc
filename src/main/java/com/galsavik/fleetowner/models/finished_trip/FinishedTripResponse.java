/*
 * Gson model of a finished-trip reply. The nested booking_details object is read into
 * BookingDetails.
 */
package com.galsavik.fleetowner.models.finished_trip;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FinishedTripResponse {

    @SerializedName("status")
    @Expose
    private int status;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * Left null when the reply has no booking_details key.
     */
    @SerializedName("booking_details")
    @Expose
    private BookingDetails bookingDetails;

}
