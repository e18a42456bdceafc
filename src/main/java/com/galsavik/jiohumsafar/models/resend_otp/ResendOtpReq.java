/*
 * Request body asking for the OTP to be sent again; the caller sets user and type, and Gson writes
 * them under JSON keys of the same names.
 */
package com.galsavik.jiohumsafar.models.resend_otp;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ResendOtpReq {
    @SerializedName("user")
    @Expose
    private String user;

    @SerializedName("type")
    @Expose
    private String type;

    public void setUser(String user) {
        this.user = user;
    }

    public void setType(String type) {
        this.type = type;
    }
}
