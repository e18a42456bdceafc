/*
 * Request body that Gson serialises with a user ID under "userid" and a booking ID under
 * "booking_id".
 */
package com.galsavik.fleetowner.models.confirm_booking;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ConfirmBookingRequest {
    @Expose
    @SerializedName("userid")
    private String userid;
    @Expose
    @SerializedName("booking_id")
    private String bookingId;
}
