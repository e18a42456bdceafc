/*
 * Collects the values for a role-creation call into a body that Gson serializes, writing each
 * field under the key in its @SerializedName. Values go in through setters only, and with no
 * getters Gson reads the fields by reflection.
 */
package com.galsavik.fleetowner.roles.model.role_create;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RoleCreateRequest {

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
    /**
     * Primitive int, so a type ID that was never set is still sent as 0. The String fields differ:
     * unset ones stay null and are left out under Gson's default settings.
     */
    @SerializedName("roleTypeID")
    @Expose
    private int roleTypeID;
    @SerializedName("p_roleId")
    @Expose
    private String p_roleId;
    @SerializedName("roleHierarchy")
    @Expose
    private int roleHierarchy;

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

    public void setRoleTypeID(int roleTypeID) {
        this.roleTypeID = roleTypeID;
    }

    public void setP_roleId(String p_roleId) {
        this.p_roleId = p_roleId;
    }

    public void setRoleHierarchy(int roleHierarchy) {
        this.roleHierarchy = roleHierarchy;
    }
}
