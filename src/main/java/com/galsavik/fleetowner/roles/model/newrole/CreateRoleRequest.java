/*
 * Request body for creating a role. The caller fills client, login user, role name and role id
 * through write-only setters, and Gson writes each field under the key given in its annotation.
 */
package com.galsavik.fleetowner.roles.model.newrole;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CreateRoleRequest {

    /**
     * Any field left unset stays null, and a default Gson drops null fields from the output unless
     * it is built with serializeNulls.
     */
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
