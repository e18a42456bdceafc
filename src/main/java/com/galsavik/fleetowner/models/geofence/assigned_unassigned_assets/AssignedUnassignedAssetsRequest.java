/*
 * Request body naming a client, a login and a geofence. It is built only through setters and
 * serialized by Gson under "clientID", "loginID" and "geofenceID". Fields that are never set stay
 * null, and Gson leaves them out of the JSON by default.
 */
package com.galsavik.fleetowner.models.geofence.assigned_unassigned_assets;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AssignedUnassignedAssetsRequest {
    @SerializedName("clientID")
    @Expose
    private String clientID;
    @SerializedName("loginID")
    @Expose
    private String loginID;
    @SerializedName("geofenceID")
    @Expose
    private String geofenceID;

    public void setGeofenceID(String geofenceID) {
        this.geofenceID = geofenceID;
    }

    public void setClientID(String clientID) {
        this.clientID = clientID;
    }

    public void setLoginID(String loginID) {
        this.loginID = loginID;
    }
}
