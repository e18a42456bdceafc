/*
 * Gson request body with four string fields under "searchReg", "clientid", "userid" and "routeid".
 * It declares no constructor, getters or setters, so its fields are set only by reflection or JSON
 * deserialization.
 */
package com.galsavik.fleetowner.models.create_trip.create_trip_new.getcargo_vehicles;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetRouteVehiclesRequest {

    @SerializedName("searchReg")
    @Expose
    private String searchreg;

    @SerializedName("clientid")
    @Expose
    private String clientid;

    @SerializedName("userid")
    @Expose
    private String userid;

    @SerializedName("routeid")
    @Expose
    private String routeid;
}
