/*
 * Response with a Long status and a Data payload of setting elements; both are null when their
 * keys are missing from the JSON.
 */
package com.galsavik.fleetowner.globalSetting.model.tennatModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TennantSettingResponse {
    @SerializedName("status")
    @Expose
    private Long status;
    @SerializedName("data")
    @Expose
    private Data data;

    public Long getStatus() {
        return status;
    }

    public Data getData() {
        return data;
    }
}
