/*
 * Pairs a user value with an otp, each set through its own setter, to be sent under the user and
 * otp JSON keys.
 */
package com.galsavik.jiohumsafar.models.user_verify_otp;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserVerifyOtpReq {


    @SerializedName("user")
    @Expose
    private String user;

    @SerializedName("otp")
    @Expose
    private String otp;

    public void setUser(String user) {
        this.user = user;
    }

    public void setOtp(String otp) {
        this.otp = otp;
    }
}
