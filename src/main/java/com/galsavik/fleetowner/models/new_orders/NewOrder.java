/*
 * Describes one booking in a new-orders list. It nests Pickup, Drop, TruckDetails and
 * DriverDetails objects, which Gson fills from the matching JSON sub-objects, alongside time, fare
 * and goods strings.
 */
package com.galsavik.fleetowner.models.new_orders;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NewOrder {

    @SerializedName("bookingid")
    @Expose
    private String bookingid;
    @SerializedName("pickup")
    @Expose
    private Pickup pickup;
    @SerializedName("drop")
    @Expose
    private Drop drop;
    /**
     * Booking and start times are kept as raw strings; no parsing or time-zone handling happens
     * here.
     */
    @SerializedName("booking_tms")
    @Expose
    private String bookingTms;
    @SerializedName("trip_start_time")
    @Expose
    private String tripStartTime;
    /**
     * The JSON key is "canCancel" while the field is cancancel; a missing key leaves the primitive
     * at false.
     */
    @SerializedName("canCancel")
    @Expose
    private  boolean cancancel;
    @SerializedName("truck_details")
    @Expose
    private TruckDetails truckDetails;
    @SerializedName("driver_details")
    @Expose
    private DriverDetails driverDetails;
    @SerializedName("est_fare")
    @Expose
    private String estFare;
    @SerializedName("goods_type")
    @Expose
    private String goodsType;

}
