/*
 * Booking id and type nested in a create-booking response. Gson fills the private fields, and the
 * class declares no accessors.
 */
package com.galsavik.fleetowner.models.create_booking;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BookingDetails {
    @Expose
    @SerializedName("booking_id")
    private String bookingId;
    @Expose
    @SerializedName("type")
    private String type;
}
