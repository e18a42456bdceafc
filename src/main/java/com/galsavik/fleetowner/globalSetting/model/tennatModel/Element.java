/*
 * One setting entry: its name, a numeric settingId and a Projection holding modified and default
 * values. settingId is an Integer, so it is null when absent.
 */
package com.galsavik.fleetowner.globalSetting.model.tennatModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Element {
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("projection")
    @Expose
    private Projection projection;
    @SerializedName("settingId")
    @Expose
    private Integer settingId;

    public String getName() {
        return name;
    }

    public Projection getProjection() {
        return projection;
    }

    public Integer getSettingId() {
        return settingId;
    }
}
