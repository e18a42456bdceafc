/*
 * Gson model that wraps a customerType string and a VehicleSystemStatus.
 */
package com.galsavik.fleetowner.models.edit_vehicle.vssdata;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VehicleData
{
    @SerializedName("customerType")
    @Expose
    private String customerType;
    @SerializedName("vehicleSystemStatus")
    @Expose
    private VehicleSystemStatus vehicleSystemStatus;

    /**
     * Returns null when the reply lacks "vehicleSystemStatus", so check it before reading the
     * odometer.
     */
    public VehicleSystemStatus getVehicleSystemStatus() {
        return vehicleSystemStatus;
    }
}
