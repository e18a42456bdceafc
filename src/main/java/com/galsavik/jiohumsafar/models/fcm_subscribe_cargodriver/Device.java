/*
 * Device details sent as a JSON body under the keys type, ver, make and fcmid. There are setters
 * only, so Gson reads the private fields by reflection, and any field left unset stays null, which
 * Gson by default leaves out of the JSON.
 */
package com.galsavik.jiohumsafar.models.fcm_subscribe_cargodriver;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Device {
    @SerializedName("type")
    @Expose
    private String type;
    @SerializedName("ver")
    @Expose
    private String ver;
    @SerializedName("make")
    @Expose
    private String make;
    @SerializedName("fcmid")
    @Expose
    private String fcmid;

    public void setType(String type) {
        this.type = type;
    }

    public void setVer(String ver) {
        this.ver = ver;
    }

    public void setMake(String make) {
        this.make = make;
    }

    public void setFcmid(String fcmid) {
        this.fcmid = fcmid;
    }
}
