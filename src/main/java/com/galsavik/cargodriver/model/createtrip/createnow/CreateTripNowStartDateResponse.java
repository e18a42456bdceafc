/*
 * Response holding a numeric status, a StartDateDetails object and a message. Callers read the
 * status and details through getters; the message has no getter.
 */
package com.galsavik.cargodriver.model.createtrip.createnow;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CreateTripNowStartDateResponse {
    /**
     * A primitive int, so a reply without "status" leaves it at 0 rather than null.
     */
    @SerializedName("status")
    @Expose
    private int status;
    @SerializedName("details")
    @Expose
    private StartDateDetails details;
    @SerializedName("message")
    @Expose
    private String message;

    public int getStatus() {
        return status;
    }

    public StartDateDetails getDetails() {
        return details;
    }
}
