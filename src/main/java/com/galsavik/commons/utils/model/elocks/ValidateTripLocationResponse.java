package com.galsavik.commons.utils.model.elocks;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ValidateTripLocationResponse {

    @SerializedName("status")
    @Expose
    private int status;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("details")
    @Expose
    private ValidateTripLocationData details;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public ValidateTripLocationData getDetails() {
        return details;
    }
}
