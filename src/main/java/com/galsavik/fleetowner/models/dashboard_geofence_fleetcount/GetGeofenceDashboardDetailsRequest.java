/*
 * Request body for the geofence dashboard details, populated only through setters and then
 * serialized by Gson. It carries the client, login, admin and role identifiers, a single geofence
 * name, a list of Selectedgeofence entries and a "geofencests" string. Unset fields stay null and,
 * under Gson's default settings, are left out of the JSON.
 */
package com.galsavik.fleetowner.models.dashboard_geofence_fleetcount;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetGeofenceDashboardDetailsRequest {
    @SerializedName("clientid")
    @Expose
    private String clientid;
    @SerializedName("loginid")
    @Expose
    private String loginid;
    @SerializedName("adminid")
    @Expose
    private String adminid;
    @SerializedName("geofenceName")
    @Expose
    private String geofencename;
    /**
     * Each element serializes to the same two keys as Geofence, taken from Selectedgeofence's
     * setters.
     */
    @SerializedName("selectedgeofence")
    @Expose
    private List<Selectedgeofence> selectedgeofence;
    @SerializedName("geofencests")
    @Expose
    private String geofencests;
    @SerializedName("roleid")
    @Expose
    private String roleid;

    public void setGeofencename(String geofencename) {
        this.geofencename = geofencename;
    }

    public void setSelectedgeofence(List<Selectedgeofence> selectedgeofence) {
        this.selectedgeofence = selectedgeofence;
    }

    public void setGeofencests(String geofencests) {
        this.geofencests = geofencests;
    }

    public void setRoleid(String roleid) {
        this.roleid = roleid;
    }

    public void setClientid(String clientid) {
        this.clientid = clientid;
    }

    public void setLoginid(String loginid) {
        this.loginid = loginid;
    }

    public void setAdminid(String adminid) {
        this.adminid = adminid;
    }
}
