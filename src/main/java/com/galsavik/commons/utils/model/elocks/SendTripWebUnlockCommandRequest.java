/*
 * Carries the same six string keys as PasscodeTripUnlockingRequest (cid, uid, admid, tid, did and
 * unid). Only the class differs, so both produce the same JSON shape but can be told apart by
 * type.
 */
package com.galsavik.commons.utils.model.elocks;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SendTripWebUnlockCommandRequest {

    @SerializedName("cid")
    @Expose
    private String cid;
    @SerializedName("uid")
    @Expose
    private String uid;
    @SerializedName("admid")
    @Expose
    private String admid;
    @SerializedName("tid")
    @Expose
    private String tid;
    @SerializedName("did")
    @Expose
    private String did;
    /**
     * Set with setUnid; it stays null, and is left out of the JSON, if never set.
     */
    @SerializedName("unid")
    @Expose
    private String unid;

    public void setCid(String cid) {
        this.cid = cid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setAdmid(String admid) {
        this.admid = admid;
    }

    public void setDid(String did) {
        this.did = did;
    }

    public void setTid(String tid) {
        this.tid = tid;
    }
    public void setUnid(String unid) {
        this.unid = unid;
    }
}
