/*
 * Holds the parameters of a geofence dashboard count request as a write-only bean: callers fill it
 * through setters, and Gson turns it into JSON under the key given by each SerializedName.
 */
package com.galsavik.fleetowner.models.asset_alerts.geofence_dashboard;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GeofenceDashboardCountRequest
{
    @SerializedName("loginid") @Expose private String loginid;
    @SerializedName("roleid") @Expose private String roleid;
    @SerializedName("adminid") @Expose private String adminid;
    /**
     * An int left unset is still sent as 0. A String left unset stays null, and Gson leaves it out
     * unless it is configured to serialize nulls.
     */
    @SerializedName("clientid") @Expose private int clientid;
    @SerializedName("enterprise_code") @Expose private int enterpriseCode;
    @SerializedName("mno") @Expose private String mno;

    public void setLoginid (String loginid)
    {
        this.loginid = loginid;
    }

    public void setRoleid (String roleid)
    {
        this.roleid = roleid;
    }

    public void setClientid (int clientid)
    {
        this.clientid = clientid;
    }

    public void setEnterpriseCode (int enterpriseCode)
    {
        this.enterpriseCode = enterpriseCode;
    }

    public void setMno (String mno)
    {
        this.mno = mno;
    }

    public void setAdminid (String adminid)
    {
        this.adminid = adminid;
    }
}
