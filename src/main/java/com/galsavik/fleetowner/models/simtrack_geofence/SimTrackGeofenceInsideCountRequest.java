/*
 * Request body that Gson turns into JSON under the keys adminid, loginid, roleid and clientid.
 * Callers fill it only through the four setters. Any field left unset stays null, and Gson reads
 * the private fields by reflection when it serializes.
 */
package com.galsavik.fleetowner.models.simtrack_geofence;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SimTrackGeofenceInsideCountRequest {

    @SerializedName("adminid")
    @Expose
    private String adminid;
    @SerializedName("loginid")
    @Expose
    private String loginid;
    @SerializedName("roleid")
    @Expose
    private String roleid;
    @SerializedName("clientid")
    @Expose
    private String clientid;

    public void setRoleid(String roleid) {
        this.roleid = roleid;
    }

    public void setAdminid(String adminid) {
        this.adminid = adminid;
    }

    public void setLoginid(String loginid) {
        this.loginid = loginid;
    }

    public void setClientid(String clientid) {
        this.clientid = clientid;
    }

}
