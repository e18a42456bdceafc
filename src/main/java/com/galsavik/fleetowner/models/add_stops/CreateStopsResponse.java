/*
 * Gson parses a JSON reply into a status number, a message and a nested "details" object that
 * becomes a parcelable Details from this package. The details stay null when the key is absent.
 */
package com.galsavik.fleetowner.models.add_stops;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CreateStopsResponse {
    @SerializedName("status")
    @Expose
    private int status;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("details")
    @Expose
    private Details details;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public Details getDetails() {
        return details;
    }
}
