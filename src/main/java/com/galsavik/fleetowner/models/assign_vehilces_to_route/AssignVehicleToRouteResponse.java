/*
 * Holds the integer status and text message that Gson reads from a JSON reply; no accessors are
 * declared, so nothing here exposes them.
 */
package com.galsavik.fleetowner.models.assign_vehilces_to_route;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AssignVehicleToRouteResponse {
    @SerializedName("status")
    @Expose
    private int status;
    @SerializedName("message")
    @Expose
    private String message;

}
