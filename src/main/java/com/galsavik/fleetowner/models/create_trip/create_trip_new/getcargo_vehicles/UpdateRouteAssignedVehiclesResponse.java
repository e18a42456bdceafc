/*
 * Empty Gson response model, so whatever JSON is read into it is dropped.
 */
package com.galsavik.fleetowner.models.create_trip.create_trip_new.getcargo_vehicles;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UpdateRouteAssignedVehiclesResponse {
}
