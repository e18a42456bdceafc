package com.galsavik.fleetowner.models.upcoming_trips;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Describes the truck of an upcoming trip: its capacity, its type and two strings keyed
 * truck_type_icon and truck_type_img.
 */
public class TruckDetails {

    @Expose
    @SerializedName("capacity")
    private String capacity;
    /**
     * SerializedName maps the snake_case JSON key to this camelCase field.
     */
    @Expose
    @SerializedName("truck_type")
    private String truckType;
    @Expose
    @SerializedName("truck_type_icon")
    private String truckTypeIcon;
    @Expose
    @SerializedName("truck_type_img")
    private String truckTypeImg;

}
