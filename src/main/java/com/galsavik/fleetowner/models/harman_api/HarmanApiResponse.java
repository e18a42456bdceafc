/*
 * Gson model for the reply in this package: a numeric status, a Data payload and a message. Absent
 * keys leave 0 or null.
 */
package com.galsavik.fleetowner.models.harman_api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class HarmanApiResponse {
    @SerializedName("status")
    @Expose
    private int status;
    @SerializedName("data")
    @Expose
    private Data data;
    @SerializedName("message")
    @Expose
    private String message;

    public int getStatus() {
        return status;
    }

    public Data getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }
}
