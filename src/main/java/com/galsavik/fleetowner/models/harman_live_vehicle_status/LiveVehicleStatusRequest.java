/*
 * Request body naming one device by pdid. If the setter is never called, Gson sends an empty
 * object.
 */
package com.galsavik.fleetowner.models.harman_live_vehicle_status;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LiveVehicleStatusRequest {
    @SerializedName("pdid")
    @Expose
    private String pdid;

    public void setPdid(String pdid) {
        this.pdid = pdid;
    }
}
