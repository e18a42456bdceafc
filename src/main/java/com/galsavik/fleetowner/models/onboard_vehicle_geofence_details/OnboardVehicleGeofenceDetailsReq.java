/*
 * Request body for fetching an onboarded vehicle's geofence details. It carries client, login,
 * device, admin and user ids, all as strings set through setters. Gson serializes them under
 * lowercase keys.
 */
package com.galsavik.fleetowner.models.onboard_vehicle_geofence_details;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OnboardVehicleGeofenceDetailsReq {

    @SerializedName("clientid")
    @Expose
    private String clientid;
    @SerializedName("loginid")
    @Expose
    private String loginid;
    /**
     * pdid is a string id; no check in this class ties it to any of the other ids.
     */
    @SerializedName("pdid")
    @Expose
    private String pdid;
    @SerializedName("adminid")
    @Expose
    private String adminid;
    @SerializedName("userid")
    @Expose
    private String userid;

    public void setClientid(String clientid) {
        this.clientid = clientid;
    }

    public void setLoginid(String loginid) {
        this.loginid = loginid;
    }

    public void setPdid(String pdid) {
        this.pdid = pdid;
    }

    public void setAdminid(String adminid) {
        this.adminid = adminid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }
}
