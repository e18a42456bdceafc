/*
 * Middle layer of the update-date response: wraps the "devices" object, reached through
 * GetAddVehicelDateUpdateResponseData.getData().getDevices().
 */
package com.galsavik.fleetowner.models.addvehicle_get_updateddate;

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
