/*
 * Maps one fleet-usage entry from JSON: a nested Source and Destination, each an address with
 * coordinates, plus vehicle, driver and timing strings. Gson fills the private fields by their
 * serialized keys, and no accessors are declared.
 */
package com.galsavik.fleetowner.models.bar_graph_fleetusage;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BarFleetUsageData {
    @SerializedName("destination")
    @Expose
    private Destination destination;
    @SerializedName("pickupdate")
    @Expose
    private String pickupdate;
    @SerializedName("toteta")
    @Expose
    private String toteta;
    /**
     * As a primitive int this is 0 when busy_hours is absent, so a missing value reads the same as
     * zero.
     */
    @SerializedName("busy_hours")
    @Expose
    private int busyHours;
    @SerializedName("source")
    @Expose
    private Source source;
    @SerializedName("vehicle_name")
    @Expose
    private String vehicleName;
    @SerializedName("driver_name")
    @Expose
    private String driverName;
    @SerializedName("driver_mno")
    @Expose
    private String driverMno;
    @SerializedName("regno")
    @Expose
    private String regno;
    @SerializedName("tripstarttime")
    @Expose
    private String tripstarttime;

}
