/*
 * One in-progress booking: fare, goods type, booking id and times, with nested Pickup, Drop,
 * TruckDetails and DriverDetails objects. The class declares no accessors.
 */
package com.galsavik.fleetowner.models.ongoing_trips;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OngoingTrip {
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
    @SerializedName("drop")
    private Drop drop;
    @Expose
    @SerializedName("truck_details")
    private TruckDetails truckDetails;
    @Expose
    @SerializedName("driver_details")
    private DriverDetails driverDetails;
    /**
     * booking_tms and trip_start_time stay strings; nothing here parses them as dates or numbers.
     */
    @Expose
    @SerializedName("booking_tms")
    private String bookingTms;
    @Expose
    @SerializedName("trip_start_time")
    private String tripStartTime;
    /**
     * The key canCancel maps to the field cancancel. A missing key leaves it false.
     */
    @Expose
    @SerializedName("canCancel")
    private boolean cancancel;
    @Expose
    @SerializedName("bookingid")
    private String bookingid;
}
