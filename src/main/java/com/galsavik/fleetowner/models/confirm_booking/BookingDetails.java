/*
 * Booking block inside ConfirmBookingResponse with booking ID, estimated fare, goods type and ETA
 * as strings, plus nested vehicle, driver, pickup and drop objects from this package.
 */
package com.galsavik.fleetowner.models.confirm_booking;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BookingDetails {
    @Expose
    @SerializedName("vehicle_details")
    private VehicleDetails vehicleDetails;
    @Expose
    @SerializedName("eta")
    private String eta;
    @Expose
    @SerializedName("driver_details")
    private DriverDetails driverDetails;
    @Expose
    @SerializedName("drop")
    private Drop drop;
    /**
     * The JSON key here is "pick_up" with an underscore, unlike "pickup" in the completed-trips
     * models.
     */
    @Expose
    @SerializedName("pick_up")
    private PickUp pickUp;
    @Expose
    @SerializedName("goods_type")
    private String goodsType;
    @Expose
    @SerializedName("est_fare")
    private String estFare;
    @Expose
    @SerializedName("bookingid")
    private String bookingid;
}
