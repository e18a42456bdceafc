/*
 * Gson response pairing an integer status with a list of data entries. The list is returned as
 * stored and is null if the "data" key is missing.
 */
package com.galsavik.fleetowner.models.netradyne_vehicle;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

public class NetradyneVehicleResponse {
    @SerializedName("status")
    @Expose
    private int status;
    @SerializedName("data")
    @Expose
    private List<NetradyneVehicleData> data;

    public int getStatus() {
        return status;
    }

    public List<NetradyneVehicleData> getData() {
        return data;
    }
}
