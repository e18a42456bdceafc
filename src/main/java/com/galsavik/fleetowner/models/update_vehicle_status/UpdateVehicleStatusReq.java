/*
 * Request body that sets a status code for the vehicle with the given registration number under a
 * client id, filled through setters.
 */
package com.galsavik.fleetowner.models.update_vehicle_status;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UpdateVehicleStatusReq {

    @Expose
    @SerializedName("vehRegNo")
    private String vehRegNo;
    @Expose
    @SerializedName("clientId")
    private String clientId;
    /**
     * Being an int, an unset status is sent as 0 rather than omitted, unlike the two String
     * fields.
     */
    @Expose
    @SerializedName("vehicleStatus")
    private int vehicleStatus;

    public void setVehRegNo(String vehRegNo) {
        this.vehRegNo = vehRegNo;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public void setVehicleStatus(int vehicleStatus) {
        this.vehicleStatus = vehicleStatus;
    }
}
