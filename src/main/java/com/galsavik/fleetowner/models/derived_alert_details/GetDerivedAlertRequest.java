/*
 * Builds the outgoing request for derived alerts: identity fields, an alert type, and paging
 * through pageNo and size, all set through setters and serialized by Gson.
 */
package com.galsavik.fleetowner.models.derived_alert_details;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetDerivedAlertRequest {
    @SerializedName("alerttype")
    @Expose
    private String alerttype;
    @SerializedName("loginid")
    @Expose
    private String loginid;
    @SerializedName("clientid")
    @Expose
    private String clientid;
    @SerializedName("roleid")
    @Expose
    private String roleid;
    @SerializedName("adminid")
    @Expose
    private String adminid;
    /**
     * pageNo is a primitive int, so if setPageNo is never called the body still carries pageNo as
     * 0, while string fields left unset stay null.
     */
    @SerializedName("pageNo")
    @Expose
    private int pageNo;
    /**
     * size is sent as a string, unlike pageNo, so callers must pass its number as text.
     */
    @SerializedName("size")
    @Expose
    private String size;
    @SerializedName("userEntityList")
    @Expose
    private String userEntityList;

    public void setAlerttype(String alerttype) {
        this.alerttype = alerttype;
    }

    public void setLoginid(String loginid) {
        this.loginid = loginid;
    }

    public void setClientid(String clientid) {
        this.clientid = clientid;
    }

    public void setRoleid(String roleid) {
        this.roleid = roleid;
    }

    public void setAdminid(String adminid) {
        this.adminid = adminid;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public void setUserEntityList(String userEntityList) {
        this.userEntityList = userEntityList;
    }
}
