/*
 * Reply to a vehicle lookup parsed by Gson: a boxed numeric status, a message and one Vehicle
 * whose trip and driver lead to the rest of the data. Each field is null when its key is missing.
 */
package com.galsavik.cargodriver.model.vehicleby_pdid;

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
