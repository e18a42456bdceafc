/*
 * Holds the status, message and roleId that Gson reads from a role-creation reply. Keys absent
 * from the JSON leave their fields null, so getStatus can return null and needs a check before
 * unboxing.
 */
package com.galsavik.fleetowner.roles.model.role_create;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RoleCreateResponse {

    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("roleId")
    @Expose
    private String roleId;

    public Integer getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
