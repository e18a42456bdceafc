/*
 * Request entry naming one device by pdid together with a userid; both are set through setters and
 * serialized by Gson, with no getters.
 */
package com.galsavik.fleetowner.globalSetting.model.settingModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Devices {
    @SerializedName("userid")
    @Expose
    private String userid;
    @SerializedName("pdid")
    @Expose
    private String pdid;

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public void setPdid(String pdid) {
        this.pdid = pdid;
    }
}
