/*
 * Builds the JSON body for a geofence dashboard-details request. Callers fill it through the
 * setters, and Gson writes each field under its listed key, for example enterpriseCode under
 * "enterprise_code".
 */
package com.galsavik.fleetowner.models.asset_alerts.get_geofence_dashboarddetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GeofenceDashboardDetailsRequest {
    @SerializedName("mno")
    @Expose
    private String mno;
    /**
     * clientid and enterpriseCode are ints, so if never set they are sent as 0. Unset String
     * fields stay null, and Gson leaves null fields out by default.
     */
    @SerializedName("clientid")
    @Expose
    private int clientid;
    @SerializedName("enterprise_code")
    @Expose
    private int enterpriseCode;
    @SerializedName("adminid")
    @Expose
    private String adminid;
    @SerializedName("roleid")
    @Expose
    private String roleid;
    @SerializedName("geofencests")
    @Expose
    private String geofencests;

    public void setRoleid(String roleid) {
        this.roleid = roleid;
    }

    public void setGeofencests(String geofencests) {
        this.geofencests = geofencests;
    }

    public void setClientid(int clientid) {
        this.clientid = clientid;
    }

    public void setEnterpriseCode(int enterpriseCode) {
        this.enterpriseCode = enterpriseCode;
    }

    public void setMno(String mno) {
        this.mno = mno;
    }

    public void setAdminid(String adminid) {
        this.adminid = adminid;
    }
}
