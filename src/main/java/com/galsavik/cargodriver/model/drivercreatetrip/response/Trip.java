/*
 * Holds three trip settings, autostarttrip, autoendtrip and getdriverconsent, typed as String, so
 * callers compare text rather than booleans.
 */
package com.galsavik.cargodriver.model.drivercreatetrip.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Trip {
    @SerializedName("autostarttrip")
    @Expose
    private String autostarttrip;

    @SerializedName("autoendtrip")
    @Expose
    private String autoendtrip;

    @SerializedName("getdriverconsent")
    @Expose
    private String getdriverconsent;
}
