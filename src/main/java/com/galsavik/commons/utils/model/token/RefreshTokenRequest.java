/*
 * Holds a refresh token and a user id, filled through setters, for Gson to write as JSON under the
 * keys "refreshtoken" and "userid".
 */
package com.galsavik.commons.utils.model.token;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RefreshTokenRequest {

    @SerializedName("refreshtoken")
    @Expose
    private String refreshtoken;
    @SerializedName("userid")
    @Expose
    private String userid;

    public void setRefreshtoken(String refreshtoken) {
        this.refreshtoken = refreshtoken;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }
}
