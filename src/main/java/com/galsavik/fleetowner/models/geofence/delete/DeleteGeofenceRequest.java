/*
 * Request body for deleting a geofence: its setters fill a geofence ID and a login ID, which Gson
 * serializes under the keys geofenceID and loginID.
 */
package com.galsavik.fleetowner.models.geofence.delete;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DeleteGeofenceRequest {

    @SerializedName("geofenceID")
    @Expose
    private String geofenceID;
    @SerializedName("loginID")
    @Expose
    private String loginID;

    public void setGeofenceID(String geofenceID) {
        this.geofenceID = geofenceID;
    }

    public void setLoginID(String loginID) {
        this.loginID = loginID;
    }
}
