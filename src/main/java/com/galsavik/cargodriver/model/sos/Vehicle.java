/*
 * Vehicle section of the SOS request, carrying the device id, IMEI, tag name and registration
 * number as strings set by the caller.
 */
package com.galsavik.cargodriver.model.sos;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Vehicle {

    @SerializedName("pdid")
    @Expose
    private String pdid;
    @SerializedName("imei")
    @Expose
    private String imei;
    @SerializedName("tagname")
    @Expose
    private String tagname;
    @SerializedName("regno")
    @Expose
    private String regno;

    public void setImei(String imei) {
        this.imei = imei;
    }

    public void setRegno(String regno) {
        this.regno = regno;
    }

    public void setTagname(String tagname) {
        this.tagname = tagname;
    }

    public void setPdid(String pdid) {
        this.pdid = pdid;
    }
}
