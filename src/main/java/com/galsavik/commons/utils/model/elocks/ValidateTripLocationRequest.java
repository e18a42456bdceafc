/*
 * Request body of four string keys (did, uid, tid and admid), set through setters and serialized
 * by Gson. Unlike the other elocks requests, it has no cid key.
 */
package com.galsavik.commons.utils.model.elocks;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ValidateTripLocationRequest {

    @SerializedName("did")
    @Expose
    private String did;
    @SerializedName("uid")
    @Expose
    private String uid;
    @SerializedName("tid")
    @Expose
    private String tid;
    @SerializedName("admid")
    @Expose
    private String admid;

    public void setDid(String did) {
        this.did = did;
    }

    public void setTid(String tid) {
        this.tid = tid;
    }

    public void setAdmid(String admid) {
        this.admid = admid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
