/*
 * Builds the body that asks for an immobilizer OTP. The caller sets the device, recipient,
 * recipient type and ids through setters before Gson serializes it.
 */
package com.galsavik.fleetowner.models.generate_immobilizer_otp;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GenerateImmobilizerOTPReq {

    @Expose
    @SerializedName("admid")
    private String admid;
    @Expose
    @SerializedName("pdid")
    private String pdid;
    /**
     * recip and reciptype travel as a pair, and each has its own setter, so set both.
     */
    @Expose
    @SerializedName("recip")
    private String recip;
    @Expose
    @SerializedName("reciptype")
    private String reciptype;
    @Expose
    @SerializedName("uid")
    private String uid;

    public void setPdid(String pdid) {
        this.pdid = pdid;
    }

    public void setRecip(String recip) {
        this.recip = recip;
    }

    public void setReciptype(String reciptype) {
        this.reciptype = reciptype;
    }

    public void setAdmid(String admid) {
        this.admid = admid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
