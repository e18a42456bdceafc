/*
 * Gson reply echoing booking_type with sts and msg strings and a vehicle_types list of
 * VehicleTypes, each holding its own Data list; the outer list is null if the key is absent.
 */
package com.galsavik.fleetowner.models.near_by_trucks_by_type;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * This specifies restAPI response json
 */
public class NearByTrucksByTypeResponse {
    @SerializedName("booking_type")
    @Expose
    private String bookingType;
    @SerializedName("sts")
    @Expose
    private String sts;
    @SerializedName("msg")
    @Expose
    private String msg;
    @SerializedName("vehicle_types")
    @Expose
    private List<VehicleTypes> vehicleTypes = null;
}
