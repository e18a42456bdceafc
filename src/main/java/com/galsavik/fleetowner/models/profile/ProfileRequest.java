/*
 * Carries the user id and mobile number for a profile request. Fields left unset stay null, and
 * Gson's default settings leave null fields out of the JSON.
 */
package com.galsavik.fleetowner.models.profile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ProfileRequest {
    @SerializedName("userid")
    @Expose
    private String userid;
    @SerializedName("mno")
    @Expose
    private String mno;

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public void setMno(String mno) {
        this.mno = mno;
    }
}
