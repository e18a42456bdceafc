/*
 * Holds a vehicle's position and speed details parsed by Gson: coordinates as doubles; average
 * speed, maximum speed and speedUpdatedTime as ints; sts, speed and course as strings; and two
 * location flags.
 */
package com.galsavik.fleetowner.models.vehicle_profile_harman_live_vehicle_status;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Location {
    @SerializedName("latitude")
    @Expose
    private double latitude;
    @SerializedName("avgSpeed")
    @Expose
    private int avgspeed;
    @SerializedName("maxSpeed")
    @Expose
    private int maxspeed;
    @SerializedName("longitude")
    @Expose
    private double longitude;
    @SerializedName("sts")
    @Expose
    private String sts;
    @SerializedName("speed")
    @Expose
    private String speed;
    @SerializedName("vehicleCourse")
    @Expose
    private String vehiclecourse;
    @SerializedName("speedUpdatedTime")
    @Expose
    private int speedupdatedtime;
    /**
     * These two flags are primitive booleans, so a missing key reads as false.
     */
    @SerializedName("lastKnownLocation")
    @Expose
    private boolean lastknownlocation;
    @SerializedName("noLastKnownLocation")
    @Expose
    private boolean nolastknownlocation;
}
