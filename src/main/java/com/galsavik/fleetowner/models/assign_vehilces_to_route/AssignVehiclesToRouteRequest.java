/*
 * Request body that pairs a routeid with a list of RouteVehicle entries, plus userid and clientid.
 * Callers fill it through setters only, and Gson writes each field under its serialized key.
 */
package com.galsavik.fleetowner.models.assign_vehilces_to_route;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.galsavik.fleetowner.models.get_route_assinged_vehicles.RouteVehicle;

import java.util.List;

public class AssignVehiclesToRouteRequest {
    @SerializedName("routeid")
    @Expose
    private String routeid;
    @SerializedName("userid")
    @Expose
    private String userid;
    @SerializedName("clientid")
    @Expose
    private String clientid;
    @SerializedName("assignedVehicles")
    @Expose
    private List<RouteVehicle> assignedVehicles = null;

    public void setRouteid(String routeid) {
        this.routeid = routeid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public void setClientid(String clientid) {
        this.clientid = clientid;
    }

    public void setAssignedVehicles(List<RouteVehicle> assignedVehicles) {
        this.assignedVehicles = assignedVehicles;
    }
}
