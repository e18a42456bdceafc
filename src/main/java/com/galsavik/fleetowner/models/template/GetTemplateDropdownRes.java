package com.galsavik.fleetowner.models.template;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetTemplateDropdownRes {
    @SerializedName("status")
    @Expose
    private Integer status;

    public Integer getStatus() {
        return status;
    }
}
