/*
 * One setting change for a request: the numeric settingid and its new value as a string, set
 * through setters and serialized by Gson.
 */
package com.galsavik.fleetowner.globalSetting.model.settingModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Settings {
    @SerializedName("value")
    @Expose
    private String value;
    @SerializedName("settingid")
    @Expose
    private Integer settingid;

    public void setValue(String value) {
        this.value = value;
    }

    public void setSettingid(Integer settingid) {
        this.settingid = settingid;
    }
}
