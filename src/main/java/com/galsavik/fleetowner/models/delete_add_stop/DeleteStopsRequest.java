/*
 * Builds an outgoing JSON body of three string ids set through setters; with no getters, the
 * fields are read only by Gson when it serializes, and any left unset stay null.
 */
package com.galsavik.fleetowner.models.delete_add_stop;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DeleteStopsRequest {
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("userid")
    @Expose
    private String userid;
    @SerializedName("adminId")
    @Expose
    private String adminId;

    public void setId(String id) {
        this.id = id;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public void setAdminId(String adminId) {
        this.adminId = adminId;
    }
}
