/*
 * Gson model that holds autoendtrip, autostarttrip and getdriverconsent as raw Strings; callers
 * read the text themselves and get null for any missing key.
 */
package com.galsavik.cargodriver.model.createtrip.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Trip {
    @SerializedName("autoendtrip")
    @Expose
    private String autoendtrip;

    @SerializedName("autostarttrip")
    @Expose
    private String autostarttrip;

    @SerializedName("getdriverconsent")
    @Expose
    private String getdriverconsent;
}
