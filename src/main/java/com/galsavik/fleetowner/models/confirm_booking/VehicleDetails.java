/*
 * Vehicle block of a booking with registration number, vehicle type, capacity, type image and
 * icon, and latitude and longitude, all as strings.
 */
package com.galsavik.fleetowner.models.confirm_booking;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VehicleDetails {
    @Expose
    @SerializedName("reg_no")
    private String regNo;
    /**
     * The Java names spell out "vehicle" while the JSON keys use the "veh_" prefix. Gson matches
     * on the annotation, not the field name.
     */
    @Expose
    @SerializedName("veh_type_img")
    private String vehicleTypeImg;
    @Expose
    @SerializedName("veh_type_icon")
    private String vehicleTypeIcon;
    @Expose
    @SerializedName("lat")
    private String lat;
    @Expose
    @SerializedName("lon")
    private String lon;
    @Expose
    @SerializedName("capacity")
    private String capacity;
    @Expose
    @SerializedName("vehicle_type")
    private String vehicleType;
}
