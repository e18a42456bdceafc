/*
 * Reads a response with a status code, a message and a unid string. Because status is an Integer,
 * it is null rather than 0 when the key is missing.
 */
package com.galsavik.fleetowner.models.generate_immobilizer_otp;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GenerateImmobilizerOTPRes {
    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("unid")
    @Expose
    private String unid;

    public Integer getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public String getUnid() {
        return unid;
    }
}
