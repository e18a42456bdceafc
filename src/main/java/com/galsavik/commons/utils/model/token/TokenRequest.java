/*
 * Login body built field by field through setters and written by Gson under the keys mno,
 * passcode, type, appsource and appversion.
 */
package com.galsavik.commons.utils.model.token;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A new token for the logged-in user: mno is the mobile number (type "0") or the email (type "1").
 */
public class TokenRequest {

    @SerializedName("mno")
    @Expose
    private String mno;
    @SerializedName("passcode")
    @Expose
    private String passcode;
    /**
     * Any field never set stays null, and Gson by default leaves null fields out of the JSON it
     * writes.
     */
    @SerializedName("type")
    @Expose
    private String type;
    @SerializedName("appsource")
    @Expose
    private String appsource;
    @SerializedName("appversion")
    @Expose
    private String appversion;

    public void setMno(String mno) {
        this.mno = mno;
    }

    public void setPasscode(String passcode) {
        this.passcode = passcode;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setAppsource(String appsource) {
        this.appsource = appsource;
    }

    public void setAppversion(String appversion) {
        this.appversion = appversion;
    }
}
