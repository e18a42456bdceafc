/*
 * Request body for the geofence-wise fleet count, filled through setters before Gson serializes
 * it. Gson skips null fields by default, so any setter not called leaves its key out of the JSON
 * instead of sending it as null.
 */
package com.galsavik.fleetowner.models.dashboard_geofence_fleetcount;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GeofenceWiseCountRequest {
    @SerializedName("clientid")
    @Expose
    private String clientid;
    @SerializedName("loginid")
    @Expose
    private String loginid;
    @SerializedName("adminid")
    @Expose
    private String adminid;
    /**
     * Serialized under the singular key "geofence" even though it holds a list of Geofence
     * objects.
     */
    @SerializedName("geofence")
    @Expose
    private List<Geofence> geofence;

    public void setGeofence(List<Geofence> geofence) {
        this.geofence = geofence;
    }

    public void setClientid(String clientid) {
        this.clientid = clientid;
    }

    public void setLoginid(String loginid) {
        this.loginid = loginid;
    }

    public void setAdminid(String adminid) {
        this.adminid = adminid;
    }
}
