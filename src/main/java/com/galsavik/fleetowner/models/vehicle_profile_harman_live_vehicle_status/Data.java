/*
 * Gson maps the data object of the live status response here, turning vehicleSystemStatus into a
 * Vehiclesystemstatus and reading customerType as a plain string.
 */
package com.galsavik.fleetowner.models.vehicle_profile_harman_live_vehicle_status;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Data {
    @SerializedName("vehicleSystemStatus")
    @Expose
    private Vehiclesystemstatus vehiclesystemstatus;
    @SerializedName("customerType")
    @Expose
    private String customertype;
}
