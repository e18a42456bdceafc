/*
 * Request body that identifies the client and login when fetching user details. Gson sends it as
 * clientId and loginId.
 */
package com.galsavik.fleetowner.assignentity.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserDetailsRequest {
    @SerializedName("clientId")
    @Expose
    private String clientid;
    @SerializedName("loginId")
    @Expose
    private String loginid;

    public void setLoginid(String loginid) {
        this.loginid = loginid;
    }

    public void setClientid(String clientid) {
        this.clientid = clientid;
    }
}
