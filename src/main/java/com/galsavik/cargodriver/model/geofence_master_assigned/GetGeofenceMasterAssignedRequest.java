/*
 * Request body holding a client ID and a login ID, set through the two setters and written by Gson
 * under clientID and loginID. A value that is never set stays null.
 */
package com.galsavik.cargodriver.model.geofence_master_assigned;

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
