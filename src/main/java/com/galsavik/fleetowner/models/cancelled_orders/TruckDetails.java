/*
 * Truck block nested in a cancelled order, holding the type name, capacity and registration
 * number, plus the two type graphics under truck_type_img and truck_type_icon as plain strings
 * that the class neither loads nor checks.
 */
package com.galsavik.fleetowner.models.cancelled_orders;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TruckDetails {
    @SerializedName("truck_type_img")
    @Expose
    private String truckTypeImg;
    @SerializedName("capacity")
    @Expose
    private String capacity;
    @SerializedName("truck_type_icon")
    @Expose
    private String truckTypeIcon;
    @SerializedName("truck_type")
    @Expose
    private String truckType;
    @SerializedName("reg_no")
    @Expose
    private String regNo;
}
