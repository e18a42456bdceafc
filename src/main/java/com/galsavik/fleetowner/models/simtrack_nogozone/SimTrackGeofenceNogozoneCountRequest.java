/*
 * Request body whose four identifier strings Gson serializes under the keys roleid, adminid,
 * loginid and clientid.
 */
package com.galsavik.fleetowner.models.simtrack_nogozone;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SimTrackGeofenceNogozoneCountRequest {
    @SerializedName("roleid")
    @Expose
    private String roleid;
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
     * Only setters exist, and Gson reads the fields by reflection. Any field left unset stays
     * null, which Gson leaves out of the JSON by default.
     */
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
