/*
 * Request body with the shared elocks keys cid, uid, admid, unid, did and tid, plus otp. Every
 * field is a string set through a setter and written by Gson.
 */
package com.galsavik.commons.utils.model.elocks;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VerifyLynkitOTPRequest {

    @SerializedName("cid")
    @Expose
    private String cid;
    @SerializedName("uid")
    @Expose
    private String uid;
    @SerializedName("admid")
    @Expose
    private String admid;
    @SerializedName("unid")
    @Expose
    private String unid;
    @SerializedName("did")
    @Expose
    private String did;
    @SerializedName("tid")
    @Expose
    private String tid;
    /**
     * Held as a String, so the value is sent exactly as the caller gives it; like every field
     * here, it is null until set and then omitted by default Gson.
     */
    @SerializedName("otp")
    @Expose
    private String otp;

    public void setCid(String cid) {
        this.cid = cid;
    }

    public void setDid(String did) {
        this.did = did;
    }

    public void setTid(String tid) {
        this.tid = tid;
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

}
