/*
 * Gson model for one global-settings dropdown entry that maps the JSON keys GS_ID and Name onto
 * gsId and name.
 */
package com.galsavik.fleetowner.models.global_settings_dropdown;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Data {
    @Expose
    @SerializedName("GS_ID")
    private String gsId;

    @Expose
    @SerializedName("Name")
    private String name;

    public String getName() {
        return name;
    }

    public String getGsId() {
        return gsId;
    }
}
