/*
 * Gson fills status and message from a reply's matching JSON keys. status is an Integer, so a
 * caller comparing it must handle null when the key is missing.
 */
package com.galsavik.jiohumsafar.models.common_api_response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CommonApiRes {
    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("message")
    @Expose
    private String message;

    public Integer getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
