/*
 * Request body for fetching the role tree. It carries the client and login user ids under the
 * annotated keys; the fields are write-only, and any left unset stay null.
 */
package com.galsavik.fleetowner.roles.model.role;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RolesViewRequest {

    @SerializedName("clientID")
    @Expose
    private String clientID;
    @SerializedName("loginUserID")
    @Expose
    private String loginUserID;

    public void setClientID(String clientID) {
        this.clientID = clientID;
    }

    public void setLoginUserID(String loginUserID) {
        this.loginUserID = loginUserID;
    }

}
