/*
 * Outgoing geofence selection, built through its two setters and sent as a list in
 * GeofenceWiseCountRequest. Unset fields stay null.
 */
package com.galsavik.fleetowner.models.dashboard_geofence_fleetcount;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Geofence {
    @SerializedName("geofenceName")
    @Expose
    private String geofencename;
    @SerializedName("jioGeofenceID")
    @Expose
    private String jiogeofenceid;

    public void setGeofencename(String geofencename) {
        this.geofencename = geofencename;
    }

    public void setJiogeofenceid(String jiogeofenceid) {
        this.jiogeofenceid = jiogeofenceid;
    }
}
