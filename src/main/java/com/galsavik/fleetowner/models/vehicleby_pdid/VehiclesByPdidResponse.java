/*
 * Top-level Gson target for the vehicle-by-pdid reply, holding status, message and the nested
 * Vehicle.
 */
package com.galsavik.fleetowner.models.vehicleby_pdid;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VehiclesByPdidResponse {

    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("vehicle")
    @Expose
    private Vehicle vehicle;

    /**
     * Integer, so it is null when status is absent, and unboxing it for a comparison would then
     * throw NullPointerException.
     */
    public Integer getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public Vehicle getVehicle() {
        return vehicle;
    }

}
