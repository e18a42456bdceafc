package com.galsavik.fleetowner.models.report_drivers;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

public class DriversResponse {
    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("assetList")
    @Expose
    private List<Driver> assetList;
    @SerializedName("message")
    @Expose
    private String message;

    public Integer getStatus() {
        return status;
    }

    public List<Driver> getAssetList() {
        return assetList;
    }

    public String getMessage() {
        return message;
    }
}
