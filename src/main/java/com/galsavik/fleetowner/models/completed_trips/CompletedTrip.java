/*
 * Describes one finished trip as Gson maps it from JSON. It holds date and time strings, fare and
 * distance, a success flag with a failure reason, and nested objects for pickup, drop, payment,
 * truck, customer and driver. Each field takes its value from the JSON key in its SerializedName,
 * so renaming a Java field does not change the wire format.
 */
package com.galsavik.fleetowner.models.completed_trips;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CompletedTrip {
    @Expose
    @SerializedName("trip_failed_reason")
    private String tripFailedReason;
    @Expose
    @SerializedName("trip_end_date")
    private String tripEndDate;
    @Expose
    @SerializedName("trip_end_time")
    private String tripEndTime;
    @Expose
    @SerializedName("trip_start_date")
    private String tripStartDate;
    @Expose
    @SerializedName("trip_start_time")
    private String tripStartTime;
    @Expose
    @SerializedName("goods_type")
    private String goodsType;
    /**
     * The fare arrives as a string, so it must be parsed before any arithmetic.
     */
    @Expose
    @SerializedName("est_fare")
    private String estFare;
    @Expose
    @SerializedName("bookingid")
    private String bookingid;
    @Expose
    @SerializedName("time_travelled")
    private String timeTravelled;
    @Expose
    @SerializedName("total_distance")
    private String totalDistance;
    @Expose
    @SerializedName("booking_tms")
    private String bookingTms;
    @Expose
    @SerializedName("your_rating")
    private String yourRating;
    /**
     * This is a primitive boolean, so a reply without "trip_success" leaves it false rather than
     * null.
     */
    @Expose
    @SerializedName("trip_success")
    private boolean tripSuccess;
    @Expose
    @SerializedName("pickup")
    private Pickup pickup;
    @Expose
    @SerializedName("drop")
    private Drop drop;
    @Expose
    @SerializedName("payment_details")
    private PaymentDetails paymentDetails;
    @Expose
    @SerializedName("truck_details")
    private TruckDetails truckDetails;
    @Expose
    @SerializedName("customer_details")
    private CustomerDetails customerDetails;
    @Expose
    @SerializedName("driver_details")
    private DriverDetails driverDetails;
}
