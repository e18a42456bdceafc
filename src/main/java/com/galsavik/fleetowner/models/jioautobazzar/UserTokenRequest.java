/*
 * Request body carrying a username and a userid, set through setters. An unset value is null and
 * is left out of the JSON.
 */
package com.galsavik.fleetowner.models.jioautobazzar;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserTokenRequest {
    @SerializedName("username")
    @Expose
    private String username;
    @SerializedName("userid")
    @Expose
    private String userid;

    public void setUsername(String username) {
        this.username = username;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }
}
