/*
 * Driver section of a trip request, filled through setters and written by Gson under driver.
 * Strings left unset are dropped while null, but active and driverconsent always go out, as false
 * unless set.
 */
package com.galsavik.cargodriver.model.drivercreatetrip;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Driver {
    @Expose
    @SerializedName("name")
    private String name;
    @Expose
    @SerializedName("mno")
    private String mno;
    /**
     * Kept as a String, so leading zeros and the digit count are preserved exactly as given.
     */
    @Expose
    @SerializedName("imei")
    private String imei;
    @Expose
    @SerializedName("regno")
    private String regno;
    @Expose
    @SerializedName("dlno")
    private String dlno;
    @Expose
    @SerializedName("active")
    private boolean active;
    @Expose
    @SerializedName("driverconsent")
    private boolean driverconsent;

    public void setDriverconsent(boolean driverconsent) {
        this.driverconsent = driverconsent;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public void setDlno(String dlno) {
        this.dlno = dlno;
    }

    public void setRegno(String regno) {
        this.regno = regno;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public void setMno(String mno) {
        this.mno = mno;
    }

    public void setName(String name) {
        this.name = name;
    }
}
