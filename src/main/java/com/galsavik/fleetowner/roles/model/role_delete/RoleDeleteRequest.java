/*
 * Holds the client ID, login user ID, role name and role ID sent to delete a role, each written by
 * Gson under its camel-case key. It has setters only, and a String left unset stays null and is
 * dropped from the JSON under Gson's defaults.
 */
package com.galsavik.fleetowner.roles.model.role_delete;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RoleDeleteRequest {
    @SerializedName("clientID")
    @Expose
    private String clientID;
    @SerializedName("loginUserID")
    @Expose
    private String loginUserID;
    @SerializedName("roleName")
    @Expose
    private String roleName;
    @SerializedName("roleId")
    @Expose
    private String roleId;

    public void setClientID(String clientID) {
        this.clientID = clientID;
    }

    public void setLoginUserID(String loginUserID) {
        this.loginUserID = loginUserID;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    public void setRoleId(String roleId) {
        this.roleId = roleId;
    }
}
