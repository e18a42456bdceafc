/*
 * Reply wrapper holding a message, a status kept as a string, and the BookingDetails object read
 * from "booking_details".
 */
package com.galsavik.fleetowner.models.confirm_booking;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ConfirmBookingResponse {
    @Expose
    @SerializedName("msg")
    private String msg;
    @Expose
    @SerializedName("sts")
    private String sts;
    @Expose
    @SerializedName("booking_details")
    private BookingDetails bookingDetails;
}
