/*
 * Carries the eight String values of an immobilizer OTP verification request. Each is filled by
 * its own setter and written to JSON by Gson under the key named in its annotation. There are no
 * getters, so callers only write to it.
 */
package com.galsavik.fleetowner.models.verify_immobilizer_otp;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VerifyImmobilizerOTPReq {




    /**
     * Any field left unset stays null. Gson's default settings drop null fields, so the request
     * omits that key rather than sending an empty value.
     */
    @SerializedName("pdid")
    @Expose
    private String pdid;
    @SerializedName("recip")
    @Expose
    private String recip;
    @SerializedName("reciptype")
    @Expose
    private String reciptype;
    @SerializedName("otp")
    @Expose
    private String otp;
    @SerializedName("admid")
    @Expose
    private String admid;
    @SerializedName("uid")
    @Expose
    private String uid;
    @SerializedName("unid")
    @Expose
    private String unid;
    @SerializedName("trigger")
    @Expose
    private String trigger;

    public void setPdid(String pdid) {
        this.pdid = pdid;
    }

    public void setRecip(String recip) {
        this.recip = recip;
    }

    public void setReciptype(String reciptype) {
        this.reciptype = reciptype;
    }

    public void setOtp(String otp) {
        this.otp = otp;
    }

    public void setAdmid(String admid) {
        this.admid = admid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setUnid(String unid) {
        this.unid = unid;
    }

    public void setTrigger(String trigger) {
        this.trigger = trigger;
    }
}
