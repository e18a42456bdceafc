/*
 * Request body for asking the server for one page of assigned entities. Gson serialises it to JSON
 * using the camelCase keys given by @SerializedName, not the lowercase field names. The class only
 * has setters, so callers fill it in and the object is then serialised.
 */
package com.galsavik.fleetowner.assignentity.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AssignedEntityListRequest {
    @SerializedName("tabName")
    @Expose
    private String tabname;
    @SerializedName("pageIndex")
    @Expose
    private int pageindex;
    /**
     * Unlike pageIndex, which Gson writes as a JSON number, pageSize is a String and is written as
     * a JSON string.
     */
    @SerializedName("pageSize")
    @Expose
    private String pagesize;
    @SerializedName("searchText")
    @Expose
    private String searchtext;
    @SerializedName("clientId")
    @Expose
    private String clientid;
    @SerializedName("loginId")
    @Expose
    private String loginid;
    @SerializedName("userId")
    @Expose
    private String userid;

    public void setTabname(String tabname) {
        this.tabname = tabname;
    }

    /**
     * If this is never called, pageIndex stays at the int default of 0 and is still sent.
     */
    public void setPageindex(int pageindex) {
        this.pageindex = pageindex;
    }

    public void setPagesize(String pagesize) {
        this.pagesize = pagesize;
    }

    public void setSearchtext(String searchtext) {
        this.searchtext = searchtext;
    }

    public void setClientid(String clientid) {
        this.clientid = clientid;
    }

    public void setLoginid(String loginid) {
        this.loginid = loginid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }
}
