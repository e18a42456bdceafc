/*
 * Reads a reply with an int status, a StopData object under the details key, and a message;
 * missing keys leave details and message null and status 0.
 */
package com.galsavik.fleetowner.models.get_stops;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetStopsResponse {
    @SerializedName("status")
    @Expose
    private int status;
    @SerializedName("details")
    @Expose
    private StopData details;
    @SerializedName("message")
    @Expose
    private String message;

    public int getStatus() {
        return status;
    }

    public StopData getDetails() {
        return details;
    }

    public String getMessage() {
        return message;
    }
}
