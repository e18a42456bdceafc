/*
 * Builds the body of a driver status request: the caller fills clientid, enterprise_code, drvsts
 * and mno through setters before serializing, and the setters may be called in any order.
 */
package com.galsavik.cargodriver.model.driverstatus;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CargoDriverStatusRequest {
    @SerializedName("clientid")
    @Expose
    private int clientid;

    @SerializedName("enterprise_code")
    @Expose
    private int enterprise_code;

    /**
     * The three int fields cannot be null, so any left unset are written as 0; mno stays null
     * until setMno is called.
     */
    @SerializedName("drvsts")
    @Expose
    private int  drvsts;

    @SerializedName("mno")
    @Expose
    private String  mno;

    public void setDrvsts(int drvsts) {
        this.drvsts = drvsts;
    }

    public void setClientid(int clientid) {
        this.clientid = clientid;
    }

    public void setEnterprise_code(int enterprise_code) {
        this.enterprise_code = enterprise_code;
    }

    public void setMno(String mno) {
        this.mno = mno;
    }
}
