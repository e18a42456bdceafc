/*
 * Gson reads the "status" integer and "message" string of a JSON reply into this holder, which
 * exposes them through getters only; a missing key gives 0 or null.
 */
package com.galsavik.fleetowner.models.add_vehicle;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AddVehicleResponse {
    @SerializedName("status")
    @Expose
    private int status;
    @SerializedName("message")
    @Expose
    private String message;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
