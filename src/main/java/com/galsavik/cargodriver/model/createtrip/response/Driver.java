/*
 * Holds a driver's identity, status flags and device details from the response. Only name and mno
 * are exposed through getters.
 */
package com.galsavik.cargodriver.model.createtrip.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Driver {
    public String getMno() {
        return mno;
    }

    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("mno")
    @Expose
    private String mno;
    @SerializedName("regno")
    @Expose
    private String regno;
    /**
     * Missing boolean keys such as active or driverconsent read as false, which cannot be told
     * apart from an explicit false.
     */
    @SerializedName("active")
    @Expose
    private boolean active;
    @SerializedName("tmpdriver")
    @Expose
    private boolean tmpdriver;
    @SerializedName("dtype")
    @Expose
    private String dtype;
    @SerializedName("driverconsent")
    @Expose
    private boolean driverconsent;
    @SerializedName("dlno")
    @Expose
    private String dlno;
    @SerializedName("imei")
    @Expose
    private String imei;

    public String getName() {
        return name;
    }
}
