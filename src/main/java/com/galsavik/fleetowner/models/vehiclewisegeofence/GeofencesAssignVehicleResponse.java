/*
 * Binds a JSON reply of a message string and an int status. It is read through getters only and
 * has no setters.
 */
package com.galsavik.fleetowner.models.vehiclewisegeofence;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GeofencesAssignVehicleResponse {
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("status")
    @Expose
    private int status;

    public String getMessage() {
        return message;
    }

    public int getStatus() {
        return status;
    }
}
