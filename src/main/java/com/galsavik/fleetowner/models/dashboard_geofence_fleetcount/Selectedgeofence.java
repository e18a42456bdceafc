/*
 * Outgoing geofence name and ID pair sent in the "selectedgeofence" list, set only through its
 * setters; it has the same two keys as Geofence.
 */
package com.galsavik.fleetowner.models.dashboard_geofence_fleetcount;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Selectedgeofence {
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
