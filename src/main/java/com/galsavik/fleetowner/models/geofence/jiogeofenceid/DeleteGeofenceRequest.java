/*
 * Carries a single jioGeofenceID string that Gson serializes under that same key; only a setter
 * exists, so the object is filled and written, never read back.
 */
package com.galsavik.fleetowner.models.geofence.jiogeofenceid;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DeleteGeofenceRequest {
    @SerializedName("jioGeofenceID")
    @Expose
    private String jioGeofenceID;

    public void setJioGeofenceID(String jioGeofenceID) {
        this.jioGeofenceID = jioGeofenceID;
    }
}
