/*
 * Request body for an alerts query, filled through setters and written by Gson under the
 * lower-case keys in each @SerializedName. It has no getters.
 */
package com.galsavik.fleetowner.alerts.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetAlertsRequest {
    @SerializedName("settingid")
    @Expose
    private String settingid;
    @SerializedName("clientid")
    @Expose
    private String clientid;
    @SerializedName("userid")
    @Expose
    private String userid;
    @SerializedName("usertype")
    @Expose
    private String usertype;
    @SerializedName("searchtext")
    @Expose
    private String searchtext;
    /**
     * pageindex and pagesize are ints, so if they are never set they are sent as 0. Unset strings
     * are left out instead, because Gson skips null fields by default.
     */
    @SerializedName("pageindex")
    @Expose
    private int pageindex;
    @SerializedName("pagesize")
    @Expose
    private int pagesize;

    public void setSettingid(String settingid) {
        this.settingid = settingid;
    }

    public void setClientid(String clientid) {
        this.clientid = clientid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public void setUsertype(String usertype) {
        this.usertype = usertype;
    }

    public void setSearchtext(String searchtext) {
        this.searchtext = searchtext;
    }

    public void setPageindex(int pageindex) {
        this.pageindex = pageindex;
    }

    public void setPagesize(int pagesize) {
        this.pagesize = pagesize;
    }
}
