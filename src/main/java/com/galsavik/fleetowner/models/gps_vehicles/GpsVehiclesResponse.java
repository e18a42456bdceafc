/*
 * Reads a reply with a list of GpsVehicle entries, an Integer status and a message; status is
 * null, not 0, when the key is missing.
 */
package com.galsavik.fleetowner.models.gps_vehicles;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

public class GpsVehiclesResponse {
    @SerializedName("data")
    @Expose
    private List<GpsVehicle> data;
    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("message")
    @Expose
    private String message;

    public List<GpsVehicle> getData() {
        return data;
    }

    public Integer getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
