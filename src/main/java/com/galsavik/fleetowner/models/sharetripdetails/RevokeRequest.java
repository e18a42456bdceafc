/*
 * Gson request body of three strings and one int, filled through setters under the keys tid, rsts,
 * rvkid and rtyp.
 */
package com.galsavik.fleetowner.models.sharetripdetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RevokeRequest {

    @SerializedName("tid")
    @Expose
    private String tid;
    @SerializedName("rsts")
    @Expose
    private String rsts;
    @SerializedName("rvkid")
    @Expose
    private String rvkid;
    /**
     * Primitive int, so an unset rtyp is sent as 0 rather than left out like the null strings.
     */
    @SerializedName("rtyp")
    @Expose
    private int rtyp;

    public void setTid(String tid) {
        this.tid = tid;
    }

    public void setRsts(String rsts) {
        this.rsts = rsts;
    }

    public void setRvkid(String rvkid) {
        this.rvkid = rvkid;
    }

    public void setRtyp(int rtyp) {
        this.rtyp = rtyp;
    }
}
