/*
 * Request body with one identifier, set through its only setter and serialized by Gson under the
 * key jioGeofenceID.
 */
package com.galsavik.fleetowner.models.geofence.delete;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class JMDeleteGeofenceRequest {

    @SerializedName("jioGeofenceID")
    @Expose
    private String jioGeofenceID;

    public void setJioGeofenceID(String jioGeofenceID) {
        this.jioGeofenceID = jioGeofenceID;
    }

}
