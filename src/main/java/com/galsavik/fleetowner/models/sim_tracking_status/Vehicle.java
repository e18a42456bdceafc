/*
 * Holds a vehicle's pdid, vehicleregno, imei and vehiclename as strings, each read by Gson from
 * the JSON key named in its annotation.
 */
package com.galsavik.fleetowner.models.sim_tracking_status;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Vehicle {

    @SerializedName("pdid")
    @Expose
    private String pdid;
    @SerializedName("vehicleregno")
    @Expose
    private String vehicleregno;
    @SerializedName("imei")
    @Expose
    private String imei;
    @SerializedName("vehiclename")
    @Expose
    private String vehiclename;

}
