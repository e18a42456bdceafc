/*
 * Gson target for the default-alerts reply: a numeric status, a list of DefaultAlertsData and a
 * message. Any key the JSON lacks leaves its field null, or 0 for status.
 */
package com.galsavik.fleetowner.alerts.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

public class DefaultAlertsResponse {
    @SerializedName("status")
    @Expose
    private int status;
    @SerializedName("data")
    @Expose
    private List<DefaultAlertsData> data;
    @SerializedName("message")
    @Expose
    private String message;

    public int getStatus() {
        return status;
    }

    public List<DefaultAlertsData> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }
}
