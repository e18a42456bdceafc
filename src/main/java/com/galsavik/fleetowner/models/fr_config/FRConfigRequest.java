package com.galsavik.fleetowner.models.fr_config;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FRConfigRequest {

    private String cid;

    public void setCid(String cid) {
        this.cid = cid;
    }

    private String settingID;

    public void setSettingID(String settingID) {
        this.settingID = settingID;
    }

    private String uid;

    public void setUid(String uid) {
        this.uid = uid;
    }
}
