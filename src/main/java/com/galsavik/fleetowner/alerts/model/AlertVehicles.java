package com.galsavik.fleetowner.alerts.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Each field holds a single string. Outside Gson, only AssetNames and IMEIs can be read.
 */
public class AlertVehicles {

    @SerializedName("AssetNames")
    @Expose
    private String AssetNames;
    @SerializedName("IMEIs")
    @Expose
    private String IMEIs;
    @SerializedName("Settingid")
    @Expose
    private String Settingid;

    public String getAssetNames() {
        return AssetNames;
    }

    public String getIMEIs() {
        return IMEIs;
    }
}
