/*
 * Top-level wrapper for the bell alert call: a status code, a message and a data payload whose
 * elements are ElementBell entries.
 */
package com.galsavik.fleetowner.models.harman_alerts;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class HarmanBellAlertResponse {

    /**
     * The status is a primitive int, so a missing status reads as 0.
     */
    @SerializedName("status")
    @Expose
    private int status;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("data")
    @Expose
    private HarmanBellAlertResponseData data;

    public int getStatus() {
        return status;
    }


    public HarmanBellAlertResponseData getData() {
        return data;
    }
}
