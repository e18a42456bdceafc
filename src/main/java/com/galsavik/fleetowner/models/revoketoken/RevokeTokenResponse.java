/*
 * Gson response model mapped from the JSON keys message and status.
 */
package com.galsavik.fleetowner.models.revoketoken;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RevokeTokenResponse {

    @SerializedName("message")
    @Expose
    private String message;
    /**
     * Stays 0 when the key is absent.
     */
    @SerializedName("status")
    @Expose
    private int status;
}
