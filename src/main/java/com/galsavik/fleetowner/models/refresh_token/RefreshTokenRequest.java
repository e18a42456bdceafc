/*
 * Gson model carrying a single value under the JSON key refresh_token.
 */
package com.galsavik.fleetowner.models.refresh_token;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RefreshTokenRequest {

    @SerializedName("refresh_token")
    @Expose
    private String refreshToken;

}
