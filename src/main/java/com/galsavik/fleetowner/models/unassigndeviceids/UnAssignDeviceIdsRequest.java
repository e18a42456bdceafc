/*
 * Request body carrying the logged-in user ID and an admin ID, both text, set by callers before
 * Gson serializes it.
 */
package com.galsavik.fleetowner.models.unassigndeviceids;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UnAssignDeviceIdsRequest {
    @SerializedName("loginUserId")
    @Expose
    private String loginUserId;

    public void setLoginUserId(String loginUserId) {
        this.loginUserId = loginUserId;
    }

    @SerializedName("adminid")
    @Expose
    private String adminid;

    public void setAdminid(String adminid) {
        this.adminid = adminid;
    }
}
