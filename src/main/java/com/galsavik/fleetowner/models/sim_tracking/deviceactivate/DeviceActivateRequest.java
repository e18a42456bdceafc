/*
 * Single-field request body: Gson writes the mobile number given to setDrivermobile under the key
 * drivermobile.
 */
package com.galsavik.fleetowner.models.sim_tracking.deviceactivate;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DeviceActivateRequest {

    @SerializedName("drivermobile")
    @Expose
    private String drivermobile;

    public void setDrivermobile(String drivermobile) {
        this.drivermobile = drivermobile;
    }
}
