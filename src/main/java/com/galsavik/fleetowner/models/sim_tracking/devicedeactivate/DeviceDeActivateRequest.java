/*
 * Single-field request body: the mobile number passed to setDrivermobile is written by Gson under
 * the JSON key drivermobile.
 */
package com.galsavik.fleetowner.models.sim_tracking.devicedeactivate;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DeviceDeActivateRequest {

    @SerializedName("drivermobile")
    @Expose
    private String drivermobile;

    public void setDrivermobile(String drivermobile) {
        this.drivermobile = drivermobile;
    }
}
