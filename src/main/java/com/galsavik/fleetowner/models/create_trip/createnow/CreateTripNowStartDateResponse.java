/*
 * Gson fills this reply from the JSON keys message, details and status; callers read the numeric
 * status and the nested start-date details through the two getters.
 */
package com.galsavik.fleetowner.models.create_trip.createnow;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CreateTripNowStartDateResponse {

    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("details")
    @Expose
    private StartDateDetails details;
    @SerializedName("status")
    @Expose
    private int status;

    public int getStatus() {
        return status;
    }

    public StartDateDetails getDetails() {
        return details;
    }
}
