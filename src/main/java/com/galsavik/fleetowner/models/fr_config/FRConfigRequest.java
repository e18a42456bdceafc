/*
 * Carries three string identifiers, cid, uid and settingID, as a request body; callers set them
 * and Gson writes each under its annotated key, omitting any left null.
 */
package com.galsavik.fleetowner.models.fr_config;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FRConfigRequest {
    @SerializedName("cid")
    @Expose
    private String cid;
    @SerializedName("uid")
    @Expose
    private String uid;
    @SerializedName("settingID")
    @Expose
    private String settingID;

    public void setCid(String cid) {
        this.cid = cid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setSettingID(String settingID) {
        this.settingID = settingID;
    }
}
