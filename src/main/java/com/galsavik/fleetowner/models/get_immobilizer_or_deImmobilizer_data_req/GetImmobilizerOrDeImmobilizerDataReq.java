/*
 * Request body carrying three string identifiers, set one by one through setters. Gson serializes
 * them under the lowercase keys pdid, admid and uid, and the class has no getters.
 */
package com.galsavik.fleetowner.models.get_immobilizer_or_deImmobilizer_data_req;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetImmobilizerOrDeImmobilizerDataReq {

    @Expose
    @SerializedName("pdid")
    private String pdid;
    @Expose
    @SerializedName("admid")
    private String admid;
    @Expose
    @SerializedName("uid")
    private String uid;


    public void setPdid(String pdid) {
        this.pdid = pdid;
    }

    public void setAdmid(String admid) {
        this.admid = admid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
