/*
 * Holds the status and message returned after an FR request is sent, both read through getters.
 */
package com.galsavik.fleetowner.models.fr_config;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SendFrRequestResponse {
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
