/*
 * One template entry: its TName text and a defaultTemplate number held as a long, which is 0 when
 * absent.
 */
package com.galsavik.fleetowner.models.template;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TemplateData {
    @SerializedName("TName")
    @Expose
    private String TName;
    @SerializedName("defaultTemplate")
    @Expose
    private long defaultTemplate;

    public String getTName() {
        return TName;
    }

    public long getDefaultTemplate() {
        return defaultTemplate;
    }
}
