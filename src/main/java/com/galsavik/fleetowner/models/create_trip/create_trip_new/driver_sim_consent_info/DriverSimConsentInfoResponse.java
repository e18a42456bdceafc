package com.galsavik.fleetowner.models.create_trip.create_trip_new.driver_sim_consent_info;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DriverSimConsentInfoResponse {

    @SerializedName("status")
    private Integer status;

    @SerializedName("data")
    private List<DriverSimConsentInfoData> data;

    public Integer getStatus() {
        return status;
    }

    public List<DriverSimConsentInfoData> getData() {
        return data;
    }
}
