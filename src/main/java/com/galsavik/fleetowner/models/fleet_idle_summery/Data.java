/*
 * Models one vehicle entry of the idle summary reply, with its driver, vehicle, tag, idle time and
 * fuel figures. Only the idle hours and the tag name can be read back through getters.
 */
package com.galsavik.fleetowner.models.fleet_idle_summery;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Data {

    public String getIdleHours() {
        return idleHours;
    }

    public String getTagname() {
        return tagname;
    }

    @Expose
    @SerializedName("driver_mno")
    private String driverMno;
    @Expose
    @SerializedName("driver_name")
    private String driverName;
    @Expose
    @SerializedName("fuel_wastage")
    private String fuelWastage;
    /**
     * The JSON key is camel case "fuelLtr", while the field is all lower case, so the two must not
     * be matched by name alone.
     */
    @Expose
    @SerializedName("fuelLtr")
    private double fuelltr;
    @Expose
    @SerializedName("hrs")
    private double hrs;
    /**
     * Idle time arrives as text, while the numeric hours value comes separately in hrs.
     */
    @Expose
    @SerializedName("idle_hours")
    private String idleHours;
    @Expose
    @SerializedName("tagname")
    private String tagname;
    @Expose
    @SerializedName("vehicle_name")
    private String vehicleName;


}
