/*
 * Top-level Gson target for the trip history reply: a status code, a message with no getter, and a
 * data payload whose elements carry the trips.
 */
package com.galsavik.fleetowner.models.device_triphistory;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DeviceTripHistoryResponse {

    @SerializedName("status")
    @Expose
    private int status;

    @SerializedName("message")
    @Expose
    private String message;

    @SerializedName("data")
    @Expose
    private DeviceTripHistoryResponseData data;

    public int getStatus() {
        return status;
    }

    public DeviceTripHistoryResponseData getData() {
        return data;
    }
}
