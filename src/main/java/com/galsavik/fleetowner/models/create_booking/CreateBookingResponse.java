/*
 * Reply to a create-booking call: status and message strings, plus a BookingDetails object read
 * from the booking_details key.
 */
package com.galsavik.fleetowner.models.create_booking;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CreateBookingResponse {
    @Expose
    @SerializedName("sts")
    private String sts;
    @Expose
    @SerializedName("msg")
    private String msg;
    @Expose
    @SerializedName("booking_details")
    private BookingDetails bookingDetails;
}
