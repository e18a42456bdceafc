/*
 * Request body built through setters and sent as JSON with uid, admid and the dmno string list.
 */
package com.galsavik.fleetowner.models.getdrivers_fr;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetDriversFrRequest {

    @SerializedName("uid")
    @Expose
    private String uid;
    @SerializedName("admid")
    @Expose
    private String admid;
    /**
     * Null until setDmno is called; Gson omits a null key by default but writes an empty list as
     * [].
     */
    @SerializedName("dmno")
    @Expose
    private List<String> dmno = null;

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setAdmid(String admid) {
        this.admid = admid;
    }

    public void setDmno(List<String> dmno) {
        this.dmno = dmno;
    }
}
