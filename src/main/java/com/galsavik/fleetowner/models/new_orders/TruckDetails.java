/*
 * Holds a truck's type, icon, registration number, capacity and image fields for an order. All
 * five are strings as given in JSON.
 */
package com.galsavik.fleetowner.models.new_orders;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TruckDetails {

    @SerializedName("truck_type")
    @Expose
    private String truckType;
    @SerializedName("truck_type_icon")
    @Expose
    private String truckTypeIcon;
    @SerializedName("reg_no")
    @Expose
    private String regNo;
    /**
     * Capacity is text, so any units or formatting come straight from the server.
     */
    @SerializedName("capacity")
    @Expose
    private String capacity;
    @SerializedName("truck_type_img")
    @Expose
    private String truckTypeImg;

}
