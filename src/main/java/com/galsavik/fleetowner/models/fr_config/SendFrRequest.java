/*
 * Builds the body for sending an FR request. The caller fills every field through setters, and
 * Gson then serializes the object. All six values are strings, and no getters are provided.
 */
package com.galsavik.fleetowner.models.fr_config;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SendFrRequest {

    public void setAdmid(String admid) {
        this.admid = admid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public void setDmno(String dmno) {
        this.dmno = dmno;
    }

    public void setFrtype(String frtype) {
        this.frtype = frtype;
    }

    public void setTid(String tid) {
        this.tid = tid;
    }

    /**
     * A field never set stays null, and Gson omits null fields unless it is configured with
     * serializeNulls.
     */
    @Expose
    @SerializedName("admid")
    private String admid;
    @Expose
    @SerializedName("cid")
    private String cid;
    @Expose
    @SerializedName("dmno")
    private String dmno;
    @Expose
    @SerializedName("frtype")
    private String frtype;
    @Expose
    @SerializedName("tid")
    private String tid;
    @Expose
    @SerializedName("uid")
    private String uid;
}
