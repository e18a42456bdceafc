/*
 * Receives a reply with a boxed status and a list of DriverSimConsentInfoData under the data key.
 * Either getter returns null when its key is missing from the JSON.
 */
package com.galsavik.cargodriver.model.createtrip.driver_sim_consent_info;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DriverSimConsentInfoResponse {

    @SerializedName("status")
    @Expose
    private Integer status;

    @SerializedName("data")
    @Expose
    private List<DriverSimConsentInfoData> data;

    public Integer getStatus() {
        return status;
    }

    public List<DriverSimConsentInfoData> getData() {
        return data;
    }
}
