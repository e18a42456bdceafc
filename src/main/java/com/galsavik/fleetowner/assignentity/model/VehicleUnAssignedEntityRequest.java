/*
 * Request body for listing unassigned entities, filtered by search text and by items already
 * selected. It is also passed to the non-vehicle unassigned-entity call. It has no paging fields.
 */
package com.galsavik.fleetowner.assignentity.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class VehicleUnAssignedEntityRequest {
    @SerializedName("tabName")
    @Expose
    private String tabname;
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
    /**
     * Unlike the other camelCase keys, this key is all lowercase, and the string must match what
     * the server reads exactly.
     */
    @SerializedName("selecteditems")
    @Expose
    private List<String> selecteditems;

    public void setSelecteditems(List<String> selecteditems) {
        this.selecteditems = selecteditems;
    }

    public void setTabname(String tabname) {
        this.tabname = tabname;
    }

    public void setUserid(String userid) {
        this.userid = userid;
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
