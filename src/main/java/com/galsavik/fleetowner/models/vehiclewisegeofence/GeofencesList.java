/*
 * Entry of the GeofencesList array, holding a String id and an int GeofenceID.
 */
package com.galsavik.fleetowner.models.vehiclewisegeofence;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GeofencesList {

    @SerializedName("JioGeofenceID")
    @Expose
    private String jiogeofenceid;
    /**
     * These keys start with capitals, unlike Geofence's camel-case keys, and Geofence holds its id
     * as a String, so copying an id from there needs parsing.
     */
    @SerializedName("GeofenceID")
    @Expose
    private int geofenceid;

    public void setJiogeofenceid(String jiogeofenceid) {
        this.jiogeofenceid = jiogeofenceid;
    }

    public int getGeofenceid() {
        return geofenceid;
    }

    public void setGeofenceid(int geofenceid) {
        this.geofenceid = geofenceid;
    }
}
