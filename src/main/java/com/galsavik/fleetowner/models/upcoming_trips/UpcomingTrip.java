/*
 * Models one entry of upcoming_trips: booking and schedule strings, fare and distance estimates
 * and goods type, plus nested customer, pickup, drop and truck objects that Gson builds from
 * matching JSON objects.
 */
package com.galsavik.fleetowner.models.upcoming_trips;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UpcomingTrip {

    @Expose
    @SerializedName("booking_tms")
    private String bookingTms;
    @Expose
    @SerializedName("bookingid")
    private String bookingid;
    /**
     * Each nested object stays null when its key is absent from the reply.
     */
    @Expose
    @SerializedName("customer_details")
    private CustomerDetails customerDetails;
    @Expose
    @SerializedName("drop")
    private Drop drop;
    @Expose
    @SerializedName("est_distance")
    private String estDistance;
    @Expose
    @SerializedName("est_fare")
    private String estFare;
    @Expose
    @SerializedName("goods_type")
    private String goodsType;
    @Expose
    @SerializedName("pickup")
    private Pickup pickup;
    @Expose
    @SerializedName("scheduled_tms")
    private String scheduledTms;
    @Expose
    @SerializedName("truck_details")
    private TruckDetails truckDetails;

}
