/*
 * Builds the login request body that Gson turns into JSON under the keys mno, passcode and
 * device_id. It has only setters, so it is filled in and sent but never read back.
 */
package com.galsavik.jiohumsafar.models.newlogin;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LoginRequest {
 @SerializedName("mno")
    @Expose
    private String mno;
    @SerializedName("passcode")
    @Expose
    private int passcode;
    @SerializedName("device_id")
    @Expose
    private String deviceId;

    public void setMno(String mno) {
        this.mno = mno;
    }

    public void setPasscode(int passcode) {
        this.passcode = passcode;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }
}
