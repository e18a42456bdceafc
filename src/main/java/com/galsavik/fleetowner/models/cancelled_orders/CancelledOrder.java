/*
 * Gson-mapped record for one entry in the trip list of a cancelled-orders response, binding
 * snake_case JSON keys to camelCase fields through @SerializedName. Nested objects hold the pickup
 * and drop locations, payment, driver and truck data. Dates, times, distance, fare and rating all
 * arrive as strings, so any arithmetic or sorting needs parsing first.
 */
package com.galsavik.fleetowner.models.cancelled_orders;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CancelledOrder {
    @SerializedName("booking_tms")
    @Expose
    private String bookingTms;
    @SerializedName("payment_details")
    @Expose
    private PaymentDetails paymentDetails;
    @SerializedName("time_travelled")
    @Expose
    private String timeTravelled;
    @SerializedName("trip_start_date")
    @Expose
    private String tripStartDate;
    @SerializedName("trip_end_time")
    @Expose
    private String tripEndTime;
    @SerializedName("pickup")
    @Expose
    private Pickup pickup;
    @SerializedName("trip_end_date")
    @Expose
    private String tripEndDate;
    /**
     * Primitive boolean, so a missing or null trip_success key leaves it false rather than null.
     */
    @SerializedName("trip_success")
    @Expose
    private boolean tripSuccess;
    @SerializedName("goods_type")
    @Expose
    private String goodsType;
    @SerializedName("driver_details")
    @Expose
    private DriverDetails driverDetails;
    @SerializedName("trip_start_time")
    @Expose
    private String tripStartTime;
    @SerializedName("trip_failed_reason")
    @Expose
    private String tripFailedReason;
    @SerializedName("bookingid")
    @Expose
    private String bookingid;
    @SerializedName("total_distance")
    @Expose
    private String totalDistance;
    @SerializedName("drop")
    @Expose
    private Drop drop;
    @SerializedName("truck_details")
    @Expose
    private TruckDetails truckDetails;
    @SerializedName("est_fare")
    @Expose
    private String estFare;
    @SerializedName("your_rating")
    @Expose
    private String yourRating;

}
