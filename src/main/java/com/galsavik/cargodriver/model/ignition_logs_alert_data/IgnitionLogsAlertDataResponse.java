/*
 * Root Gson model of the ignition logs reply; status is an Integer, so it stays null rather than 0
 * when absent.
 */
package com.galsavik.cargodriver.model.ignition_logs_alert_data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class IgnitionLogsAlertDataResponse {

    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("data")
    @Expose
    private List<IgnitionLogsAlertData> data;
}
