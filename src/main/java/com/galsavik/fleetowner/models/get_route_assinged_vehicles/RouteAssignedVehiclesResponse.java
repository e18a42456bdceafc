/*
 * Reads a reply with a Details object from this package, an int status and a message; missing keys
 * leave details and message null and status 0.
 */
package com.galsavik.fleetowner.models.get_route_assinged_vehicles;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RouteAssignedVehiclesResponse {
    @SerializedName("details")
    @Expose
    private Details details;
    @SerializedName("status")
    @Expose
    private int status;
    @SerializedName("message")
    @Expose
    private String message;

    public Details getDetails() {
        return details;
    }

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
