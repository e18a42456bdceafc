/*
 * Device identity block for request bodies, with authid, imei and pdid set through setters. Any
 * value left unset is omitted from the JSON under Gson's default null handling.
 */
package com.galsavik.fleetowner.models.harman_api_new;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Device {
    @SerializedName("authid")
    @Expose
    private String authid;
    @SerializedName("imei")
    @Expose
    private String imei;
    @SerializedName("pdid")
    @Expose
    private String pdid;

    public void setAuthid(String authid) {
        this.authid = authid;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public void setPdid(String pdid) {
        this.pdid = pdid;
    }
}
