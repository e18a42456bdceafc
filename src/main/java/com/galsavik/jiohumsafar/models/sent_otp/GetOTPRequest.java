/*
 * Holds the same three keys as UpdatePasscodeRequest (mno, type and passcode), each set through
 * its own setter before Gson turns the object into JSON.
 */
package com.galsavik.jiohumsafar.models.sent_otp;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetOTPRequest {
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
