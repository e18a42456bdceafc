/*
 * Gson model for the location object of each vehicle status entry. Coordinates are doubles and
 * maxSpeed, avgSpeed and speedUpdatedTime are ints, while speed and vehicleCourse stay strings, so
 * any arithmetic on speed needs parsing first; absent keys leave 0, 0.0, false or null.
 */
package com.galsavik.cargodriver.model.harman_vehicle_status;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Location {
    @SerializedName("vehicleCourse")
    @Expose
    private String vehiclecourse;
    @SerializedName("maxSpeed")
    @Expose
    private int maxspeed;
    @SerializedName("longitude")
    @Expose
    private double longitude;
    @SerializedName("latitude")
    @Expose
    private double latitude;
    @SerializedName("speedUpdatedTime")
    @Expose
    private int speedupdatedtime;
    @SerializedName("sts")
    @Expose
    private String sts;
    @SerializedName("avgSpeed")
    @Expose
    private int avgspeed;
    @SerializedName("speed")
    @Expose
    private String speed;
    @SerializedName("noLastKnownLocation")
    @Expose
    private boolean nolastknownlocation;
    @SerializedName("lastKnownLocation")
    @Expose
    private boolean lastknownlocation;
}
