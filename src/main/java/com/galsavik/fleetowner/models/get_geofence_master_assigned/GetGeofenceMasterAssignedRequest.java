/*
 * Request body that Gson serializes with a client id and a login id, each set through its own
 * setter; unset values stay null.
 */
package com.galsavik.fleetowner.models.get_geofence_master_assigned;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetGeofenceMasterAssignedRequest {
    @SerializedName("clientID")
    @Expose
    private String clientID;
    @SerializedName("loginID")
    @Expose
    private String loginID;

    public void setClientID(String clientID) {
        this.clientID = clientID;
    }

    public void setLoginID(String loginID) {
        this.loginID = loginID;
    }
}
