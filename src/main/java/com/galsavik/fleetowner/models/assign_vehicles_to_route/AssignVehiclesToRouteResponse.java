/*
 * Gson target for a reply with a numeric status and a message, exposed read-only through getters.
 */
package com.galsavik.fleetowner.models.assign_vehicles_to_route;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AssignVehiclesToRouteResponse {
    /**
     * Primitive int, so a reply without a status key leaves it at 0.
     */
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
