/*
 * Reads a reply's message and status; as in UserValidationResponse, status is a nullable Integer,
 * so check getStatus for null before unboxing it.
 */
package com.galsavik.jiohumsafar.models.user_verify_otp;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserVerifyOtpRes {



    @SerializedName("message")
    @Expose
    private String message;

    @SerializedName("status")
    @Expose
    private Integer status;

    public Integer getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
