/*
 * Gson model holding the two count groups read from "deviceStatus" and "deviceConnectivityStatus".
 * Callers reach every bucket through these getters and must null-check them, since Gson leaves the
 * field for an absent key null.
 */
package com.galsavik.fleetowner.models.dashboard_vehicle_count;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Data {

    @SerializedName("deviceStatus")
    @Expose
    private DeviceStatus deviceStatus;
    @SerializedName("deviceConnectivityStatus")
    @Expose
    private DeviceConnectivityStatus deviceConnectivityStatus;

    public DeviceStatus getDeviceStatus() {
        return deviceStatus;
    }


    public DeviceConnectivityStatus getDeviceConnectivityStatus() {
        return deviceConnectivityStatus;
    }

}
