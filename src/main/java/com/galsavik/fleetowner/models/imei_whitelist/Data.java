/*
 * Gson-mapped whitelist entry with an imei and onboard, live and whitelist flags taken from JSON,
 * plus an isChecked flag with no Gson annotations. The flag starts false and is changed only
 * through setChecked.
 */
package com.galsavik.fleetowner.models.imei_whitelist;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Data {

    @SerializedName("imei")
    @Expose
    private String imei;
    @SerializedName("onboard")
    @Expose
    private boolean onboard;
    @SerializedName("live")
    @Expose
    private boolean live;
    @SerializedName("whitelist")
    @Expose
    private boolean whitelist;
    /**
     * Starts as Boolean false, so getChecked never returns null unless setChecked is passed null.
     */
    public Boolean isChecked = Boolean.valueOf(false);

    public Boolean getChecked() {
        return isChecked;
    }

    public void setChecked(Boolean isChecked) {
        this.isChecked = isChecked;
    }
    public boolean getLive() {
        return live;
    }
    public boolean getOnboard() {
        return onboard;
    }
    public String getImei() {
        return imei;
    }

}
