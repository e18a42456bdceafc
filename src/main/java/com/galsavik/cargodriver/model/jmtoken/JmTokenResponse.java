/*
 * Holds an access token and a refresh token, mapped from the snake_case keys "access_token" and
 * "refresh_token" into camelCase fields.
 */
package com.galsavik.cargodriver.model.jmtoken;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class JmTokenResponse {

    @SerializedName("access_token")
    @Expose
    private String accessToken;

    @SerializedName("refresh_token")
    @Expose
    private String refreshToken;

    public String getAccessToken() {
        return accessToken;
    }

    public String getRefreshToken() {
        return refreshToken;
    }
}
