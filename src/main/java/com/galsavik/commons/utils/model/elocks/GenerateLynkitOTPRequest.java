/*
 * Request body of five string identifiers under the short keys cid, uid, admid, tid and did,
 * filled by setters and serialized by Gson. Any field left unset stays null and is omitted from
 * the JSON by default.
 */
package com.galsavik.commons.utils.model.elocks;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GenerateLynkitOTPRequest {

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

    public void setCid(String cid) {
        this.cid = cid;
    }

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
