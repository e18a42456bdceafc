/*
 * Gson model for an alert reply: a numeric status plus one nested data object, read back through
 * getters only. Absent keys leave 0 or null.
 */
package com.galsavik.fleetowner.models.harman_alerts;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class HarmanAlertResponse {
    @SerializedName("status")
    @Expose
    private int status;
    @SerializedName("data")
    @Expose
    private HarmanAlertResponseData data;

    public int getStatus() {
        return status;
    }

    public HarmanAlertResponseData getData() {
        return data;
    }
}
