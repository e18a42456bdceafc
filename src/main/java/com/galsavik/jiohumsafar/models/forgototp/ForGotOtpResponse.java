/*
 * Receives token and status data from the forgotten-OTP reply. Gson matches keys exactly, so
 * "TokenUserId" and "Mobileno" must arrive with that capitalisation. status and expiry are
 * primitives, so a missing key reads as 0 rather than null.
 */
package com.galsavik.jiohumsafar.models.forgototp;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ForGotOtpResponse {
    @SerializedName("expiry")
    @Expose
   private long expiry;
    @SerializedName("refresh_token")
    @Expose
    private String refreshToken;
    @SerializedName("access_token")
    @Expose
   private String accessToken;
    @SerializedName("TokenUserId")
    @Expose
    private String tokenuserid;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * A reply with no status key yields 0 here, and that cannot be told apart from an explicit 0.
     */
    @SerializedName("status")
    @Expose
    private int status;
    @SerializedName("Mobileno")
    @Expose
    private String Mobileno;

    public String getAccessToken() {
        return accessToken;
    }

    public String getTokenuserid() {
        return tokenuserid;
    }

    public String getMessage() {
        return message;
    }

    public int getStatus() {
        return status;
    }

    public String getMobileno() {
        return Mobileno;
    }
}
