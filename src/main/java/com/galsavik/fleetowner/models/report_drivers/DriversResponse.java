/*
 * Gson response listing Driver entries under "assetList", with a status and a message. Status is
 * an Integer, so it is null when absent, and unboxing it unchecked throws NullPointerException.
 */
package com.galsavik.fleetowner.models.report_drivers;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

public class DriversResponse {
    @SerializedName("assetList")
    @Expose
    private List<Driver> assetList;
    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("message")
    @Expose
    private String message;

    public List<Driver> getAssetList() {
        return assetList;
    }

    public Integer getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
