/*
 * Holds a JSON answer's status code and message, which Gson fills through the SerializedName
 * fields; with getters only and no setters, only deserialization sets them.
 */
package com.galsavik.fleetowner.geofence.assign_vehicles_to_geofence_jm;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AssignVehiclesToGeofenceResponse {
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
