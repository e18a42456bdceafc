/*
 * Gson envelope for a report-alerts reply that pairs a GetReportData payload with a text message
 * and an integer status.
 */
package com.galsavik.fleetowner.models.getreportsalerts;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetReportResponse {
    @Expose
    @SerializedName("data")
    private GetReportData data;

    @Expose
    @SerializedName("message")
    private String message;

    @Expose
    @SerializedName("status")
    private int status;
}
