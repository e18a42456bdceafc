/*
 * Gson maps a location object onto these private fields: speeds as ints, latitude and longitude as
 * doubles, sts and speedUpdatedTime as longs, plus two location flags. No accessors are defined,
 * so the values can only be read reflectively.
 */
package com.galsavik.fleetowner.models.edit_vehicle.vssdata;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Location
{
    @SerializedName("speed")
    @Expose
    private int speed;
    @SerializedName("sts")
    @Expose
    private long sts;
    @SerializedName("avgSpeed")
    @Expose
    private int avgSpeed;
    @SerializedName("speedUpdatedTime")
    @Expose
    private long speedUpdatedTime;
    /**
     * noLastKnownLocation and lastKnownLocation are parsed independently; nothing here keeps them
     * opposite, and a missing key leaves the field false.
     */
    @SerializedName("noLastKnownLocation")
    @Expose
    private boolean noLastKnownLocation;
    @SerializedName("lastKnownLocation")
    @Expose
    private boolean lastKnownLocation;
    @SerializedName("vehicleCourse")
    @Expose
    private String vehicleCourse;
    @SerializedName("maxSpeed")
    @Expose
    private int maxSpeed;
    @SerializedName("latitude")
    @Expose
    private double latitude;
    @SerializedName("longitude")
    @Expose
    private double longitude;
}
