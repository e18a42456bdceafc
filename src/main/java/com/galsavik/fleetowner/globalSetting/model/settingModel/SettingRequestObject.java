/*
 * Request body sent with Gson: a list of Settings values, a list of Devices they apply to, and a
 * level string, each filled only through its setter.
 */
package com.galsavik.fleetowner.globalSetting.model.settingModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;

public class SettingRequestObject {
    @SerializedName("settings")
    @Expose
    private ArrayList<Settings> settings;
    @SerializedName("devices")
    @Expose
    private ArrayList<Devices> devices;
    @SerializedName("level")
    @Expose
    private String level;

    /**
     * Stores the list reference itself, so later changes to that list show up in this request.
     */
    public void setSettings(ArrayList<Settings> settings) {
        this.settings = settings;
    }

    public void setDevices(ArrayList<Devices> devices) {
        this.devices = devices;
    }

    public void setLevel(String level) {
        this.level = level;
    }
}
