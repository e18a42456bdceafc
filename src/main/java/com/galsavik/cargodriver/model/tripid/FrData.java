/*
 * Gson model for one JSON object with seven keys, six strings and one integer, each read through a
 * getter and never set by Java code shown here.
 */
package com.galsavik.cargodriver.model.tripid;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FrData {

    @Expose
    @SerializedName("drEvt")
    private String drEvt;

    @Expose
    @SerializedName("frSts")
    private String frSts;

    @Expose
    @SerializedName("dmno")
    private String dmno;
    @Expose
    @SerializedName("dname")
    private String dname;

    @Expose
    @SerializedName("sts")
    private String sts;
    /**
     * Boxed Integer rather than int, so a missing or null "evttyp" key leaves null, and callers
     * must check it before unboxing.
     */
    @Expose
    @SerializedName("evttyp")
    private Integer evttyp;
    @Expose
    @SerializedName("reqts")
    private String reqts;

    public String getDrEvt() {
        return drEvt;
    }

    public String getFrSts() {
        return frSts;
    }

    public String getDmno() {
        return dmno;
    }

    public String getDname() {
        return dname;
    }

    public String getSts() {
        return sts;
    }

    public Integer getEvttyp() {
        return evttyp;
    }

    public String getReqts() {
        return reqts;
    }
}
