/*
 * Receives the reply to the multi-touchpoint trip lookup through Gson; status is a boxed Long, so
 * a reply without it leaves null, and data is null when absent.
 */
package com.galsavik.fleetowner.models.getMultiTouchpointTripInfo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetMultiTouchpointTripInfoRes {
    @SerializedName("status")
    @Expose
    private Long status;
    @SerializedName("data")
    @Expose
    private TouchPointInfoData data;
    @SerializedName("message")
    @Expose
    private String message;

    public Long getStatus() {
        return status;
    }

    public TouchPointInfoData getData() {
        return data;
    }

}
