/*
 * Gson maps the response keys data, message and status into fields; only status has a getter, and
 * it stays 0 when the key is missing.
 */
package com.galsavik.fleetowner.mqtttrigger;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TriggerResponse {

    @Expose
    @SerializedName("data")
    private TriggerResponseData data;
    @Expose
    @SerializedName("message")
    private String message;
    @Expose
    @SerializedName("status")
    private int status;

    public int getStatus() {
        return status;
    }
}
