/*
 * Binds a JSON reply of an int status and an int geofenceCount. Both are 0 when their keys are
 * missing from the JSON.
 */
package com.galsavik.fleetowner.models.vehiclewisegeofence;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VehiclewiseGeofenceCountResponse {
    @SerializedName("status")
    @Expose
    private int status;

    public int getStatus() {
        return status;
    }

    @SerializedName("geofenceCount")
    @Expose
    private int geofenceCount;

    public int getGeofenceCount() {
        return geofenceCount;
    }
}
