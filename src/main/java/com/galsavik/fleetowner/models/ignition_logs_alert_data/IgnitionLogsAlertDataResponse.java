/*
 * Outer JSON reply for ignition log alerts. Gson fills status, message and a list of
 * IgnitionLogsAlertData, and callers read status and data through the getters.
 */
package com.galsavik.fleetowner.models.ignition_logs_alert_data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class IgnitionLogsAlertDataResponse {
    /**
     * Boxed Integer, so getStatus returns null when the reply has no status key.
     */
    @SuppressWarnings("unused")
    @Expose
    @SerializedName("status")
    private Integer status;
    @SuppressWarnings("unused")
    @Expose
    @SerializedName("message")
    private String message;
    @SuppressWarnings("unused")
    @Expose
    @SerializedName("data")
    private List<IgnitionLogsAlertData> data;

    public Integer getStatus() {
        return status;
    }

    public List<IgnitionLogsAlertData> getData() {
        return data;
    }
}
