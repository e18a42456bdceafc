package com.galsavik.fleetowner.models.video_alerts.jmti_token;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson-only model. Its JSON keys mix styles: token and refreshToken are camelCase, but expires_in
 * is snake_case.
 */
public class JMTIAccessTokenData {

    @SerializedName("token")
    @Expose
    private String token;
    @SerializedName("refreshToken")
    @Expose
    private String refreshToken;
    @SerializedName("expires_in")
    @Expose
    private Long expiresIn;
}
