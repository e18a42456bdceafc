/*
 * Envelope for the profile report reply: an integer status and a message around a "data" object
 * that getReportData returns.
 */
package com.galsavik.cargodriver.model.profile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ProfileReportResponse {

    /**
     * Null when the reply has no "data" key, so status alone does not guarantee it is present.
     */
    @SerializedName("data")
    @Expose
    private ProfileReportData reportData;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("status")
    @Expose
    private int status;

    public int getStatus() {
        return status;
    }

    public ProfileReportData getReportData() {
        return reportData;
    }
}
