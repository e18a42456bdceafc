/*
 * Gson wrapper whose only field is the Devices object under the key devices.
 */
package com.galsavik.fleetowner.models.mqtt_credentials;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Data {

    @SerializedName("devices")
    @Expose
    private Devices devices;

    public Devices getDevices() {
        return devices;
    }
}
