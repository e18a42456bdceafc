/*
 * Gson request body sending admin, login, client and role ids under lowercase keys, filled through
 * setters only because it has no getters.
 */
package com.galsavik.fleetowner.models.simtrack_geofence_outside;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SimTrackGeofenceOutSideRequest {
    @SerializedName("adminid")
    @Expose
    private String adminid;
    @SerializedName("loginid")
    @Expose
    private String loginid;
    @SerializedName("clientid")
    @Expose
    private String clientid;

    /**
     * Declared ahead of its field; member order does not change how Gson names or serializes
     * roleid.
     */
    public void setRoleid(String roleid) {
        this.roleid = roleid;
    }

    @SerializedName("roleid")
    @Expose
    private String roleid;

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
