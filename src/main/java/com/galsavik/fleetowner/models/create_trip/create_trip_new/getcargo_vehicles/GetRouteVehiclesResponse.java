/*
 * Gson response envelope with a message, a list of Details and an int status that reads as 0 when
 * its key is missing. It declares no accessors.
 */
package com.galsavik.fleetowner.models.create_trip.create_trip_new.getcargo_vehicles;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetRouteVehiclesResponse {
    @SerializedName("message")
    @Expose
    private String message;

    @SerializedName("details")
    @Expose
    private List<Details> details = null;

    @SerializedName("status")
    @Expose
    private int status;
}
