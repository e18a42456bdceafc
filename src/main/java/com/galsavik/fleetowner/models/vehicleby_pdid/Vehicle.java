/*
 * Gson target for the vehicle object inside VehiclesByPdidResponse. Callers reach the trip and its
 * touchpoints through getTripObj and the driver through getDriver, and each of these is null when
 * its key is missing.
 */
package com.galsavik.fleetowner.models.vehicleby_pdid;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Vehicle {

    @SerializedName("fleetid")
    @Expose
    private String fleetid;
    @SerializedName("imei")
    @Expose
    private String imei;
    @SerializedName("pdid")
    @Expose
    private String pdid;
    @SerializedName("regno")
    @Expose
    private String regno;
    @SerializedName("driver")
    @Expose
    private Driver driver;
    @SerializedName("tagname")
    @Expose
    private String tagname;
    @SerializedName("tripObj")
    @Expose
    private TripObj tripObj;

    public TripObj getTripObj() {
        return tripObj;
    }

    public String getRegno() {
        return regno;
    }

    public Driver getDriver() {
        return driver;
    }
}
