/*
 * Request body for unregistering a device, carrying only the driver's mobile number, which Gson
 * writes under the key drivermobile.
 */
package com.galsavik.fleetowner.models.sim_tracking.device_unregister;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DeviceUnRegisterRequest {

    @SerializedName("drivermobile")
    @Expose
    private String drivermobile;

    public void setDrivermobile(String drivermobile) {
        this.drivermobile = drivermobile;
    }
}
