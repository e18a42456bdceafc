/*
 * Builds the OTP verification request body. Callers set otp, mno, appsource and appversion through
 * the setters, and Gson serializes them under the same key names. The class has no getters, so
 * Java code can only write to it.
 */
package com.galsavik.jiohumsafar.models.otp_verificationnew;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OTPVerificationRequest {

    @SerializedName("otp")
    @Expose
    private String otp;
    @SerializedName("mno")
    @Expose
    private String mno;
    @SerializedName("appsource")
    @Expose
    private String appsource;

    @SerializedName("appversion")
    @Expose
    private String appversion;

    public void setOtp(String otp) {
        this.otp = otp;
    }

    public void setMno(String mno) {
        this.mno = mno;
    }

    public void setAppsource(String appsource) {
        this.appsource = appsource;
    }

    public void setAppversion(String appversion) {
        this.appversion = appversion;
    }
}
