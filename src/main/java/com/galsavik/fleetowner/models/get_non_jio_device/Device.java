/*
 * Holds a device's ID and IMEI from JSON, plus a selected flag that callers can toggle with
 * setSelected. selected defaults to false when the reply omits it.
 */
package com.galsavik.fleetowner.models.get_non_jio_device;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Device {
    @SerializedName("deviceID")
    @Expose
    private String deviceID;
    @SerializedName("selected")
    @Expose
    private boolean selected;
    @SerializedName("imei")
    @Expose
    private String imei;

    public String getDeviceID() {
        return deviceID;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isSelected() {
        return selected;
    }

    public String getImei() {
        return imei;
    }
}
