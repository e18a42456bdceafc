/*
 * Login request body whose six fields are set only through setters and sent by Gson under
 * lowercase or snake_case keys such as "device_id" and "appversion". The @Expose marks matter only
 * if the Gson instance excludes unmarked fields. There are no getters, so from Java the object is
 * write-only.
 */
package com.galsavik.jiohumsafar.models.login;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LoginRequest {

    @Expose
    @SerializedName("device_id")
    private String deviceId;
    @Expose
    @SerializedName("passcode")
    private String passcode;
    @Expose
    @SerializedName("mno")
    private String mno;
    @Expose
    @SerializedName("type")
    private String type;

    @Expose
    @SerializedName("appsource")
    private String appsource;

    @Expose
    @SerializedName("appversion")
    private String appversion;

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setPasscode(String passcode) {
        this.passcode = passcode;
    }

    public void setMno(String mno) {
        this.mno = mno;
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
