/*
 * Reads a reply with a geofence list, an int status and a message. The list holds the Geofence
 * type of this package, not the get_stops one.
 */
package com.galsavik.fleetowner.models.get_geofence_master_assigned;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

public class GetGeofenceMasterAssignedResponse {
    @SerializedName("geofence")
    @Expose
    private List<Geofence> geofence;
    @SerializedName("status")
    @Expose
    private int status;
    @SerializedName("message")
    @Expose
    private String message;

    public List<Geofence> getGeofence() {
        return geofence;
    }

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
