package com.galsavik.fleetowner.models.appbasedtracking;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AppBasedTrackingSendingSMSResponse {

    @SerializedName("status")
    private Integer status;

    public Integer getStatus() {
        return status;
    }
}
