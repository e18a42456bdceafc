/*
 * Top-level wrapper of a trips reply: an int status, a message, and the "data" object parsed into
 * ResponseData, which holds the pagination and the trip list.
 */
package com.galsavik.cargodriver.model.get_trips;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TripsResponse {

    @SerializedName("status")
    @Expose
    private int status;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("data")
    @Expose
    private ResponseData responseData;

    public ResponseData getResponseData() {
        return responseData;
    }

    public String getMessage() {
        return message;
    }

    public int getStatus() {
        return status;
    }
}
