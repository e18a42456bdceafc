/*
 * Read-only Gson envelope for a route details reply: an int status, a RouteDetailsData payload
 * under data, and a message. When their keys are missing, status reads as 0 and the other two as
 * null.
 */
package com.galsavik.fleetowner.models.create_trip.add_route;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RouteDetailsResponse {
    @SerializedName("status")
    @Expose
    private int status;
    @SerializedName("data")
    @Expose
    private RouteDetailsData data;
    @SerializedName("message")
    @Expose
    private String message;

    public int getStatus() {
        return status;
    }

    public RouteDetailsData getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }
}
