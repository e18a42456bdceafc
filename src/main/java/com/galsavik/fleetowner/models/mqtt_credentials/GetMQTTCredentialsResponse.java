/*
 * Outer Gson response: a numeric status, a message, and a GetMQTTCredentialsResponseData payload
 * reached through getData.
 */
package com.galsavik.fleetowner.models.mqtt_credentials;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetMQTTCredentialsResponse {

    /**
     * Primitive, so a missing status reads as 0.
     */
    @SerializedName("status")
    @Expose
    private int status;
    @SerializedName("data")
    @Expose
    private GetMQTTCredentialsResponseData data;
    @SerializedName("message")
    @Expose
    private String message;

    public int getStatus() {
        return status;
    }

    public GetMQTTCredentialsResponseData getData() {
        return data;
    }
}
