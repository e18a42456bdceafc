/*
 * Write-only request body for ignition log alerts, filtered by client, admin, user, device pdid
 * and a date range.
 */
package com.galsavik.fleetowner.models.ignition_logs_alert_data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class IgnitionLogsAlertDataReq {
    @SerializedName("clientid")
    @Expose
    private String clientid;
    @SerializedName("adminid")
    @Expose
    private String adminid;
    @SerializedName("userid")
    @Expose
    private String userid;
    @SerializedName("pdid")
    @Expose
    private String pdid;
    /**
     * The dates go out as the exact strings set here, with no format check or conversion. Any
     * field left unset is null and omitted from the JSON by default.
     */
    @SerializedName("fromDate")
    @Expose
    private String fromDate;
    @SerializedName("toDate")
    @Expose
    private String toDate;

    public void setClientid(String clientid) {
        this.clientid = clientid;
    }

    public void setAdminid(String adminid) {
        this.adminid = adminid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public void setPdid(String pdid) {
        this.pdid = pdid;
    }

    public void setFromDate(String fromDate) {
        this.fromDate = fromDate;
    }

    public void setToDate(String toDate) {
        this.toDate = toDate;
    }
}
