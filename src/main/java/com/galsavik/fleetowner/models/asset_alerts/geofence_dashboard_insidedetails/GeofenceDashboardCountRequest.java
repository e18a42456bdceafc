/*
 * Carries the body for a geofence dashboard count request. Callers set each value through its
 * setter, and Gson serializes the fields under the annotated JSON keys, for example enterpriseCode
 * as "enterprise_code". The class offers no getters.
 */
package com.galsavik.fleetowner.models.asset_alerts.geofence_dashboard_insidedetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GeofenceDashboardCountRequest {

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

    @SerializedName("adminid")
    @Expose
    private String adminid;
    @SerializedName("geofencests")
    @Expose
    private String geofencests;
    /**
     * clientid and enterpriseCode are ints, so an unset value serializes as 0, while unset strings
     * stay null.
     */
    @SerializedName("clientid")
    @Expose
    private int clientid;
    @SerializedName("roleid")
    @Expose
    private String roleid;
    @SerializedName("enterprise_code")
    @Expose
    private int enterpriseCode;
    @SerializedName("mno")
    @Expose
    private String mno;
}
