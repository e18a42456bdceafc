/*
 * Describes an OTP check request whose two string fields Gson maps to the JSON keys otp and mno.
 */
package com.galsavik.jiohumsafar.models.otp_verification;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OTPVerificationRequest {
 @SerializedName("otp")
    @Expose
    private String otp;
    @SerializedName("mno")
    @Expose
    private String mno;
}
