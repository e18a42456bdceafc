/*
 * Request body for a page of unauthorised-distance details, holding identifiers plus paging values
 * that Gson writes under the listed keys, with setters only.
 */
package com.galsavik.fleetowner.models.derived_alert_details.unathorised_driving;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UnauthorisedDistnaceDetailsRequest {
    @Expose
    @SerializedName("adminid")
    private String adminid;
    @Expose
    @SerializedName("size")
    private String size;
    /**
     * page is a primitive int, so an unset page still goes out as 0, whereas size is a String and
     * stays null until set.
     */
    @Expose
    @SerializedName("page")
    private int page;
    @Expose
    @SerializedName("loginid")
    private String loginid;
    @Expose
    @SerializedName("roleid")
    private String roleid;
    @Expose
    @SerializedName("clientid")
    private String clientid;

    public void setAdminid(String adminid) {
        this.adminid = adminid;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setLoginid(String loginid) {
        this.loginid = loginid;
    }

    public void setRoleid(String roleid) {
        this.roleid = roleid;
    }

    public void setClientid(String clientid) {
        this.clientid = clientid;
    }
}
