/*
 * Collects admid, uid and pdid through setters for serialisation to JSON under the same keys.
 * There are no getters, so the private fields can be reached only from inside the class or by
 * reflection, as Gson does.
 */
package com.galsavik.fleetowner.models.validate_immobilizer;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ValidateImmobilizerReq {
    @SerializedName("admid")
    @Expose
    private String admid;
    @SerializedName("uid")
    @Expose
    private String uid;
    @SerializedName("pdid")
    @Expose
    private String pdid;

    public void setAdmid(String admid) {
        this.admid = admid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setPdid(String pdid) {
        this.pdid = pdid;
    }
}
