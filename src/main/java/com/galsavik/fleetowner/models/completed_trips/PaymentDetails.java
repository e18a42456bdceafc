/*
 * Payment block of a CompletedTrip with trip fare, subtotal, total and mode. All four are held as
 * strings, so any sums need parsing before arithmetic.
 */
package com.galsavik.fleetowner.models.completed_trips;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PaymentDetails{
    @Expose
    @SerializedName("trip_fare")
    private String tripFare;
    @Expose
    @SerializedName("subtotal")
    private String subtotal;
    @Expose
    @SerializedName("total")
    private String total;
    @Expose
    @SerializedName("mode")
    private String mode;
}
