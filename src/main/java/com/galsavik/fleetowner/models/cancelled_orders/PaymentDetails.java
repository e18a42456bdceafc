/*
 * Payment block nested in a cancelled order, holding the payment mode and the trip fare, subtotal
 * and total, each kept as the unparsed string from the JSON.
 */
package com.galsavik.fleetowner.models.cancelled_orders;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PaymentDetails {
    @SerializedName("mode")
    @Expose
    private String mode;
    @SerializedName("trip_fare")
    @Expose
    private String tripFare;
    @SerializedName("subtotal")
    @Expose
    private String subtotal;
    @SerializedName("total")
    @Expose
    private String total;
}
