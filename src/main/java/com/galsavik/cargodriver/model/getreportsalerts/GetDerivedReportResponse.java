/*
 * Top-level derived-report reply: a numeric status, a message string and a list of
 * DataDerivedResponse groups, all filled by Gson.
 */
package com.galsavik.cargodriver.model.getreportsalerts;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetDerivedReportResponse {
    @Expose
    @SerializedName("status")
    private int status;
    @Expose
    @SerializedName("message")
    private String message;
    @Expose
    @SerializedName("data")
    private List<DataDerivedResponse> data;

}
