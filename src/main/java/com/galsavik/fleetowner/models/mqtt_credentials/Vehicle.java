/*
 * Gson model of one vehicle: descriptive strings, a nested Configdata, a user id, host tag and id,
 * creation and update date strings, and the list of Device entries. Only the device list has a
 * getter, the route to each device's MQTT credentials.
 */
package com.galsavik.fleetowner.models.mqtt_credentials;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Vehicle {

    @SerializedName("fuelType")
    @Expose
    private String fueltype;
    @SerializedName("year")
    @Expose
    private String year;
    @SerializedName("make")
    @Expose
    private String make;
    @SerializedName("model")
    @Expose
    private String model;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("configData")
    @Expose
    private Configdata configdata;
    @SerializedName("userId")
    @Expose
    private String userid;
    @SerializedName("deviceHostTag")
    @Expose
    private String devicehosttag;
    @SerializedName("deviceHostId")
    @Expose
    private String devicehostid;
    @SerializedName("dateCreated")
    @Expose
    private String datecreated;
    @SerializedName("dateUpdated")
    @Expose
    private String dateupdated;
    /**
     * Null, not empty, when the device key is absent, so callers iterating it must check first.
     */
    @SerializedName("device")
    @Expose
    private List<Device> device;

    public List<Device> getDevice() {
        return device;
    }
}
