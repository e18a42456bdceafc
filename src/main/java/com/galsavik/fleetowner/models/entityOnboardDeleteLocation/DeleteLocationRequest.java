/*
 * Request body naming a location id plus userid, adminId and clientId. The fields are set through
 * setters and written by Gson under those exact keys.
 */
package com.galsavik.fleetowner.models.entityOnboardDeleteLocation;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DeleteLocationRequest {
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("userid")
    @Expose
    private String userid;
    @SerializedName("adminId")
    @Expose
    private String adminId;
    @SerializedName("clientId")
    @Expose
    private String clientId;

    public void setId(String id) {
        this.id = id;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public void setAdminId(String adminId) {
        this.adminId = adminId;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }
}
