/*
 * Gson model for a name and id pair, read from the capitalised JSON keys Name and GS_ID.
 */
package com.galsavik.cargodriver.model.global_settings_dropdown;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Data {
    @Expose
    @SerializedName("Name")
    private String name;
    @Expose
    @SerializedName("GS_ID")
    private String gsId;

    public String getName() {
        return name;
    }

    public String getGsId() {
        return gsId;
    }
}
