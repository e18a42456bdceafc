/*
 * Gson model for the list under the JSON key vehicle; the getter hands back that list itself, or
 * null if the key was missing.
 */
package com.galsavik.cargodriver.model.mqtt_credentials;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Devices {
    @SerializedName("vehicle")
    @Expose
    private List<Vehicle> vehicle;

    public List<Vehicle> getVehicle( ) {
        return vehicle;
    }
}
