/*
 * Gson maps the JSON keys message and status of an OTP check reply onto these two fields.
 */
package com.galsavik.jiohumsafar.models.otp_verification;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OTPVerificationResponse {
 @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("status")
    @Expose
    private int status;
}
