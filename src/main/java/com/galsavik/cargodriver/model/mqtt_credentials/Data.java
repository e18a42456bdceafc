/*
 * Gson wrapper for the data object of the credentials reply, exposing its devices object through
 * one getter.
 */
package com.galsavik.cargodriver.model.mqtt_credentials;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Data {
    @SerializedName("devices")
    @Expose
    private Devices devices;

    public Devices getDevices( ) {
        return devices;
    }
}
