/*
 * Gson request body pairing one Vehiclesmap with a route id, sent under "vehiclesmap" and
 * "routeid". Both are filled through setters, and Gson writes the nested Vehiclesmap as a JSON
 * object.
 */
package com.galsavik.fleetowner.models.create_trip.create_trip_new.getcargo_vehicles;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UpdateRouteAssignedVehiclesRequest {

    /**
     * Serialized with Vehiclesmap's own annotations, so its unset String fields drop out while its
     * int assetid is always written.
     */
    @SerializedName("vehiclesmap")
    @Expose
    private Vehiclesmap vehiclesmap;

    @SerializedName("routeid")
    @Expose
    private String routeid;

    public void setRouteid(String routeid) {
        this.routeid = routeid;
    }

    public void setVehiclesmap(Vehiclesmap vehiclesmap) {
        this.vehiclesmap = vehiclesmap;
    }
}
