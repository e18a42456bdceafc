/*
 * Gson model for the truck_details object of a tracking entry. Every value, capacity included, is
 * declared as a String, so Gson stores a numeric JSON value as its text.
 */
package com.galsavik.fleetowner.models.vehicle_tracking;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TruckDetails {

    @SerializedName("capacity")
    @Expose
    private String capacity;
    @SerializedName("reg_no")
    @Expose
    private String regNo;
    @SerializedName("truck_type")
    @Expose
    private String truckType;
    @SerializedName("truck_type_icon")
    @Expose
    private String truckTypeIcon;
    @SerializedName("truck_type_img")
    @Expose
    private String truckTypeImg;

}
