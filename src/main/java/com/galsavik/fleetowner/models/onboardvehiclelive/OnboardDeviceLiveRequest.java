/*
 * Request body carrying a device id and an admin id. They are set through setters and mapped to
 * the JSON keys deviceId and adminId, with no getters for reading them back.
 */
package com.galsavik.fleetowner.models.onboardvehiclelive;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OnboardDeviceLiveRequest {
    @Expose
    @SerializedName("deviceId")
    private String deviceId;
    @Expose
    @SerializedName("adminId")
    private String adminId;

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setAdminId(String adminId) {
        this.adminId = adminId;
    }
}
