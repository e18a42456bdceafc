/*
 * Gson-mapped route record holding a route id, a name and two RouteVehicle lists read from the
 * availableVehicles and assignedVehicles keys; only the two lists have getters.
 */
package com.galsavik.fleetowner.models.get_route_assinged_vehicles;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Details {

    @SerializedName("routeId")
    @Expose
    private String routeId;
    @SerializedName("routeName")
    @Expose
    private String routeName;
    @SerializedName("availableVehicles")
    @Expose
    private List<RouteVehicle> availableVehicles = null;
    @SerializedName("assignedVehicles")
    @Expose
    private List<RouteVehicle> assignedVehicles = null;

    public List<RouteVehicle> getAvailableVehicles() {
        return availableVehicles;
    }

    public List<RouteVehicle> getAssignedVehicles() {
        return assignedVehicles;
    }
}
