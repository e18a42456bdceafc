/*
 * Requests a role's features by client, role and login user IDs. The role key here is spelled
 * roleID, while the create and delete requests use roleId.
 */
package com.galsavik.fleetowner.roles.model.role_feature_request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RoleFeaturesRequest {

    @SerializedName("clientID")
    @Expose
    private String clientID;
    @SerializedName("roleID")
    @Expose
    private String roleID;

    @SerializedName("loginUserID")
    @Expose
    private String loginUserID;

    public void setClientID(String clientID) {
        this.clientID = clientID;
    }

    public void setRoleID(String roleID) {
        this.roleID = roleID;
    }

    public void setLoginUserID(String loginUserID) {
        this.loginUserID = loginUserID;
    }
}
