/*
 * Request body sent through Gson, carrying the client, login and admin identifiers and a report
 * type, each set through its own setter.
 */
package com.galsavik.fleetowner.models.template;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetTemplateDropdownReq {
    /**
     * The JSON keys differ in casing (clientID, loginId, adminid), and each must match the
     * server's key exactly.
     */
    @SerializedName("clientID")
    @Expose
    private String clientID;
    @SerializedName("loginId")
    @Expose
    private String loginId;
    @SerializedName("adminid")
    @Expose
    private String adminid;
    @SerializedName("reportType")
    @Expose
    private String reportType;

    public void setClientID(String clientID) {
        this.clientID = clientID;
    }

    public void setLoginId(String loginId) {
        this.loginId = loginId;
    }

    public void setAdminid(String adminid) {
        this.adminid = adminid;
    }

    public void setReportType(String reportType) {
        this.reportType = reportType;
    }
}
