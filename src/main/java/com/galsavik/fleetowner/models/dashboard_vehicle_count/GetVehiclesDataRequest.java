/*
 * Request body that Gson writes out from the three setters, sending "adminid", "loginid" and the
 * "pdIds" list; the class has no getters.
 */
package com.galsavik.fleetowner.models.dashboard_vehicle_count;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetVehiclesDataRequest {

    @SerializedName("adminid")
    @Expose
    private String adminid;
    @SerializedName("loginid")
    @Expose
    private String loginid;
    /**
     * The key sent here is "pdIds", while the count buckets read "pdids", so the two spellings
     * must not be unified.
     */
    @SerializedName("pdIds")
    @Expose
    private List<String> pdIds = null;

    public void setAdminid(String adminid) {
        this.adminid = adminid;
    }

    public void setLoginid(String loginid) {
        this.loginid = loginid;
    }

    public void setPdIds(List<String> pdIds) {
        this.pdIds = pdIds;
    }
}
