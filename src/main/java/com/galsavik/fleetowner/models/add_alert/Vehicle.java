/*
 * Gson reads vehicle_msg and vehicle_sts from a reply into a message and an Integer status.
 */
package com.galsavik.fleetowner.models.add_alert;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Vehicle {
    @SerializedName("vehicle_msg")
    @Expose
    private String vehicleMsg;
    @SerializedName("vehicle_sts")
    @Expose
    private Integer vehicleSts;

}
