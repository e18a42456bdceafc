/*
 * Gson model for a token reply: a numeric status, a UserTokenDetails object from this package and
 * a message, all read-only. Missing keys give 0 or null.
 */
package com.galsavik.fleetowner.models.jioautobazzar;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserTokenResponse {
    @SerializedName("status")
    @Expose
    private int status;
    @SerializedName("userTokenDetails")
    @Expose
    private UserTokenDetails userTokenDetails;
    @SerializedName("message")
    @Expose
    private String message;

    public int getStatus() {
        return status;
    }

    public UserTokenDetails getUserTokenDetails() {
        return userTokenDetails;
    }

    public String getMessage() {
        return message;
    }
}
