/*
 * Truck block of a CompletedTrip with registration number, type name, capacity, and image and icon
 * strings for the truck type. Gson maps each field from the snake_case key in its annotation.
 */
package com.galsavik.fleetowner.models.completed_trips;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TruckDetails{
    @Expose
    @SerializedName("reg_no")
    private String regNo;
    @Expose
    @SerializedName("truck_type_img")
    private String truckTypeImg;
    @Expose
    @SerializedName("truck_type_icon")
    private String truckTypeIcon;
    @Expose
    @SerializedName("capacity")
    private String capacity;
    @Expose
    @SerializedName("truck_type")
    private String truckType;
}
