/*
 * Receives a reply whose status is a primitive int, so a missing key reads as 0 instead of null.
 * message and the CTripPTripData payload stay null when absent.
 */
package com.galsavik.cargodriver.model.currenttrip;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CargoDriverCurrentTripResponse {
    @SerializedName("status")
    @Expose
    private int status;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("data")
    @Expose
    private CTripPTripData data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public CTripPTripData getData() {
        return data;
    }
}
