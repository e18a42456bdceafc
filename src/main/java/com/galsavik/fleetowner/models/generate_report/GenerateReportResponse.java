/*
 * Holds the reply to a report generation request, with the status and message read through
 * getters.
 */
package com.galsavik.fleetowner.models.generate_report;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GenerateReportResponse {

    @Expose
    @SerializedName("message")
    private String message;

    @Expose
    @SerializedName("status")
    private Integer status;

    public Integer getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
