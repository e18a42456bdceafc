/*
 * Gson model for one vehicle in the credentials reply, mapping camelCase keys such as fuelType,
 * deviceHostId and dateCreated onto lowercase fields. Dates and year arrive as strings and stay
 * unparsed. Only the device list has a getter, giving the one path from a vehicle to its devices.
 */
package com.galsavik.cargodriver.model.mqtt_credentials;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Vehicle {
    @SerializedName("configData")
    @Expose
    private Configdata configdata;
    @SerializedName("fuelType")
    @Expose
    private String fueltype;
    @SerializedName("dateUpdated")
    @Expose
    private String dateupdated;
    /**
     * Null when the key is absent and possibly empty; this Vehicle is separate from the
     * orders-package Vehicle of the same name.
     */
    @SerializedName("device")
    @Expose
    private List<Device> device;
    @SerializedName("deviceHostId")
    @Expose
    private String devicehostid;
    @SerializedName("deviceHostTag")
    @Expose
    private String devicehosttag;
    @SerializedName("userId")
    @Expose
    private String userid;
    @SerializedName("year")
    @Expose
    private String year;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("dateCreated")
    @Expose
    private String datecreated;
    @SerializedName("model")
    @Expose
    private String model;
    @SerializedName("make")
    @Expose
    private String make;

    public List<Device> getDevice( ) {
        return device;
    }
}
