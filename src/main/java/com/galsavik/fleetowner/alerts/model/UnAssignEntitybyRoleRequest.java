/*
 * Setter-only JSON body carrying paging, admin id, user type, tab name, search text, login id and
 * client id. It has no getters, so Gson reads the fields directly.
 */
package com.galsavik.fleetowner.alerts.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UnAssignEntitybyRoleRequest {
    /**
     * pageSize is a string while pageIndex is an int, so they serialize as a JSON string and a
     * JSON number.
     */
    @SerializedName("pageSize")
    @Expose
    private String pagesize;
    /**
     * An unset pageIndex is sent as 0, while Gson's default settings omit unset string fields.
     */
    @SerializedName("pageIndex")
    @Expose
    private int pageindex;
    @SerializedName("adminId")
    @Expose
    private String adminid;
    @SerializedName("userType")
    @Expose
    private String usertype;
    @SerializedName("tabName")
    @Expose
    private String tabname;
    @SerializedName("searchText")
    @Expose
    private String searchtext;
    @SerializedName("loginId")
    @Expose
    private String loginid;
    @SerializedName("clientId")
    @Expose
    private String clientid;


    public void setPagesize(String pagesize) {
        this.pagesize = pagesize;
    }

    public void setPageindex(int pageindex) {
        this.pageindex = pageindex;
    }

    public void setAdminid(String adminid) {
        this.adminid = adminid;
    }

    public void setUsertype(String usertype) {
        this.usertype = usertype;
    }

    public void setTabname(String tabname) {
        this.tabname = tabname;
    }

    public void setSearchtext(String searchtext) {
        this.searchtext = searchtext;
    }

    public void setLoginid(String loginid) {
        this.loginid = loginid;
    }

    public void setClientid(String clientid) {
        this.clientid = clientid;
    }
}
