package com.galsavik.fleetowner.models.template;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TemplateData {
    @SerializedName("TName")
    @Expose
    private String TName;

    public String getTName() {
        return TName;
    }
}
