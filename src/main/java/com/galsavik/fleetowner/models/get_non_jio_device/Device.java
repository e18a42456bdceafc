package com.galsavik.fleetowner.models.get_non_jio_device;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Device {
    @SerializedName("selected")
    @Expose
    private boolean selected;
    @SerializedName("deviceID")
    @Expose
    private String deviceID;
    @SerializedName("imei")
    @Expose
    private String imei;

    public boolean isSelected() {
        return selected;
    }

    public String getDeviceID() {
        return deviceID;
    }

    public String getImei() {
        return imei;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
