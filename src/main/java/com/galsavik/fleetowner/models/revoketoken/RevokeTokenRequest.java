/*
 * Outgoing Gson body with a user id and a token. Both are set through setters and have no getters,
 * so they are read only when Gson serializes them.
 */
package com.galsavik.fleetowner.models.revoketoken;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RevokeTokenRequest {
    @SerializedName("userid")
    @Expose
    private String userid;
    @SerializedName("token")
    @Expose
    private String token;

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
