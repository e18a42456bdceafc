/*
 * Reads status and message from a role-deletion reply via Gson; either one stays null when the
 * reply lacks it.
 */
package com.galsavik.fleetowner.roles.model.role_delete;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RoleDeleteResponse {

    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("message")
    @Expose
    private String message;

    public Integer getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
