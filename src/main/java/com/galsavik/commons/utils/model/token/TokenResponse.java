/*
 * The reply to a token request as Gson reads it: status, message, and the access and refresh
 * tokens under snake_case keys, each with a getter.
 */
package com.galsavik.commons.utils.model.token;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TokenResponse {

    /**
     * A key missing from the JSON keeps the Java default: 0 here, null for the strings.
     */
    @SerializedName("status")
    @Expose
    private int status;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("access_token")
    @Expose
    private String access_token;
    @SerializedName("refresh_token")
    @Expose
    private String refresh_token;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public String getAccess_token() {
        return access_token;
    }

    public String getRefresh_token() {
        return refresh_token;
    }
}
