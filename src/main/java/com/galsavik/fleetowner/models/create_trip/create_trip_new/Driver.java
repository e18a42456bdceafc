/*
 * Holds the driver object that CreateTripNewRequest writes under the key driver. It has only
 * setters, so callers set the values and Gson reads the fields by reflection. The booleans active,
 * driverconsent and tmpdriver go out as false unless they are set.
 */
package com.galsavik.fleetowner.models.create_trip.create_trip_new;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Driver {
    @SerializedName("regno")
    @Expose
    private String regno;
    @SerializedName("dlno")
    @Expose
    private String dlno;
    @SerializedName("imei")
    @Expose
    private String imei;
    @SerializedName("mno")
    @Expose
    private String mno;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("active")
    @Expose
    private boolean active;
    @SerializedName("driverconsent")
    @Expose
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

    /**
     * This setter sits above the tmpdriver and dtype fields declared at the end of the class. Java
     * allows that order, and Gson still serializes both fields.
     */
    public void setTmpdriver(boolean tmpdriver) {
        this.tmpdriver = tmpdriver;
    }

    public void setDtype(String dtype) {
        this.dtype = dtype;
    }

    @SerializedName("tmpdriver")
    @Expose
    private boolean tmpdriver;
    @SerializedName("dtype")
    @Expose
    private String dtype;
}
