/*
 * Builds the body of a geofence dashboard count request from the client id, enterprise code and
 * mno. Gson writes it as JSON, where unset ints go out as 0 and an unset mno is omitted under
 * default settings.
 */
package com.galsavik.fleetowner.models.asset_alerts.geofence_dashboard_count;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GeofenceDashboardCountRequest {

    @SerializedName("clientid")
    @Expose
    private int clientid;
    @SerializedName("enterprise_code")
    @Expose
    private int enterpriseCode;
    @SerializedName("mno")
    @Expose
    private String mno;

    public void setClientid(int clientid) {
        this.clientid = clientid;
    }

    public void setEnterpriseCode(int enterpriseCode) {
        this.enterpriseCode = enterpriseCode;
    }

    public void setMno(String mno) {
        this.mno = mno;
    }
}
