/*
 * Request body carrying the cid, uid, admid, tid and did keys used by the other elocks requests,
 * plus unid. All are strings set through setters and written by Gson, and unset ones are omitted
 * under default settings.
 */
package com.galsavik.commons.utils.model.elocks;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PasscodeTripUnlockingRequest {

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
     * unid is the one key here beyond the five shared ones.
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
