/*
 * Holds the parameters for an alert-count request, which Gson writes as a JSON body with each
 * field under the key in its SerializedName. The class has only setters, so callers fill it and
 * then serialize it.
 */
package com.galsavik.fleetowner.models.DerivedAlertCounts;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DerivedAlertCountsRequest {

    @SerializedName("adminid")
    @Expose
    private String adminid;

    @SerializedName("loginid")
    @Expose
    private String loginid;

    @SerializedName("clientid")
    @Expose
    private String clientid;

    @SerializedName("roleid")
    @Expose
    private String roleid;

    @SerializedName("userEntityList")
    @Expose
    private String userEntityList;

    /**
     * Starts as null, so with Gson's default settings the alerttype key is left out of the JSON
     * until setAlerttype supplies a list.
     */
    @SerializedName("alerttype")
    @Expose
    private List<String> alerttype = null;

    public void setAdminid(String adminid) {
        this.adminid = adminid;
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

    public void setAlerttype(List<String> alerttype) {
        this.alerttype = alerttype;
    }

    public void setUserEntityList(String userEntityList) {
        this.userEntityList = userEntityList;
    }
}
