/*
 * Read-only Gson response carrying a status code, a message and a list of VehicleGeofence entries.
 * A missing "geofence" key gives a null list, not an empty one.
 */
package com.galsavik.fleetowner.models.onboard_vehicle_geofence_details;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

public class OnboardVehicleGeofenceDetailsRes {
    @SerializedName("status")
    @Expose
    private int status;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("geofence")
    @Expose
    private List<VehicleGeofence> geofence;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<VehicleGeofence> getGeofence() {
        return geofence;
    }
}
