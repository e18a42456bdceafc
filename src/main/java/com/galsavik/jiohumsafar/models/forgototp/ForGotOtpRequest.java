/*
 * Carries a mobile number and a type string for a forgotten-OTP request. Both are set through
 * setters and written by Gson under "mno" and "type".
 */
package com.galsavik.jiohumsafar.models.forgototp;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ForGotOtpRequest {
    @SerializedName("mno")
    @Expose
    private String mno;
    @SerializedName("type")
    @Expose
    private String type;

    public void setMno(String mno) {
        this.mno = mno;
    }

    public void setType(String type) {
        this.type = type;
    }
}
