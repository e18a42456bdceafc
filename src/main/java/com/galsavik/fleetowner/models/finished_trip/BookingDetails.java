/*
 * Gson model of booking details in a finished-trip reply. The total fare is kept as a String, read
 * from total_fare.
 */
package com.galsavik.fleetowner.models.finished_trip;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BookingDetails {

    @SerializedName("driver_name")
    @Expose
    private String driverName;
    @SerializedName("total_fare")
    @Expose
    private String totalFare;
    @SerializedName("booking_id")
    @Expose
    private String bookingId;

}
