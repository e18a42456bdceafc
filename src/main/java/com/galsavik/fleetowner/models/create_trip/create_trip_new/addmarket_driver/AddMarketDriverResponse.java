/*
 * Read-only Gson reply holding an int status and a message. A missing status reads as 0 and a
 * missing message as null.
 */
package com.galsavik.fleetowner.models.create_trip.create_trip_new.addmarket_driver;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AddMarketDriverResponse {
    @SerializedName("status")
    @Expose
    private int status;
    @SerializedName("message")
    @Expose
    private String message;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
