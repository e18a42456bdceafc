/*
 * Holds one entry of the vehicle tracking list, filled by Gson from snake_case keys. Position,
 * speed, distance and travel time are kept as Strings, so callers parse them. The three flags are
 * primitive booleans. Truck and driver data nest as TruckDetails and DriverDetails objects.
 */
package com.galsavik.fleetowner.models.vehicle_tracking;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VehicleTrackingList {

    @SerializedName("lat")
    @Expose
    private String lat;
    @SerializedName("lon")
    @Expose
    private String lon;
    @SerializedName("addr")
    @Expose
    private String addr;
    @SerializedName("current_speed")
    @Expose
    private String currentSpeed;
    /**
     * A missing or null ignition_on leaves false, because Gson skips null for primitives; that
     * reads the same as a real false.
     */
    @SerializedName("ignition_on")
    @Expose
    private boolean ignitionOn;
    @SerializedName("trip_success")
    @Expose
    private boolean tripSuccess;
    @SerializedName("bookingid")
    @Expose
    private String bookingid;
    @SerializedName("total_distance")
    @Expose
    private String totalDistance;
    @SerializedName("time_travelled")
    @Expose
    private String timeTravelled;
    @SerializedName("dongle_connected")
    @Expose
    private boolean dongleConnected;
    @SerializedName("booking_tms")
    @Expose
    private String bookingTms;
    @SerializedName("truck_details")
    @Expose
    private TruckDetails truckDetails;
    @SerializedName("driver_details")
    @Expose
    private DriverDetails driverDetails;

}
