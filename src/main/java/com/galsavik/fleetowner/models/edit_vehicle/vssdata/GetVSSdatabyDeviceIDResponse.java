/*
 * Maps a reply to an int status and one VehicleData object taken from the JSON data key.
 */
package com.galsavik.fleetowner.models.edit_vehicle.vssdata;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetVSSdatabyDeviceIDResponse {
    @SerializedName("status")
    @Expose
    private int status;
    @SerializedName("data")
    @Expose
    private VehicleData data;

    public int getStatus() {
        return status;
    }

    public VehicleData getData() {
        return data;
    }
}
