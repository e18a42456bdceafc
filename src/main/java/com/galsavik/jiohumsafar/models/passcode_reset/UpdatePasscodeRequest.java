/*
 * Holds the mno, type and passcode sent as JSON under those keys; callers fill it through the
 * three setters, and Gson leaves out any field still null by default.
 */
package com.galsavik.jiohumsafar.models.passcode_reset;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UpdatePasscodeRequest {

    @SerializedName("mno")
    @Expose
    private String mno;


    @SerializedName("type")
    @Expose
    private String type;

    @SerializedName("passcode")
    @Expose
    private String passcode;

    public void setPasscode(String passcode) {
        this.passcode = passcode;
    }

    public void setMno(String mno) {
        this.mno = mno;
    }

    public void setType(String type) {
        this.type = type;
    }
}
