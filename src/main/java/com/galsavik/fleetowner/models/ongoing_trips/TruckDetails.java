/*
 * Truck attached to a trip: reg_no, truck_type, capacity, truck_type_img and truck_type_icon, all
 * strings under snake_case keys. No accessors are declared.
 */
package com.galsavik.fleetowner.models.ongoing_trips;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TruckDetails {
    @Expose
    @SerializedName("reg_no")
    private String regNo;
    @Expose
    @SerializedName("truck_type")
    private String truckType;
    @Expose
    @SerializedName("capacity")
    private String capacity;
    @Expose
    @SerializedName("truck_type_img")
    private String truckTypeImg;
    @Expose
    @SerializedName("truck_type_icon")
    private String truckTypeIcon;
}
