/*
 * Gson wrapper holding the vehicle list, the step between Data and each Vehicle's devices.
 */
package com.galsavik.fleetowner.models.mqtt_credentials;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Devices {

    @SerializedName("vehicle")
    @Expose
    private List<Vehicle> vehicle;

    public List<Vehicle> getVehicle() {
        return vehicle;
    }
}
