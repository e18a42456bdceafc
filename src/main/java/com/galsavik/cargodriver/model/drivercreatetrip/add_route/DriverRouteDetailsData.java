/*
 * Full detail of one route as Gson reads it from the response's data object. It nests origin,
 * destination, distance and duration objects, waypoint, buffer point and vehicle lists, raw
 * direction points and direction stops. Only the direction stops and waypoints have getters, so
 * other fields are reached by reflection alone. Primitive int fields read 0 when their key is
 * absent, while object and list fields stay null.
 */
package com.galsavik.cargodriver.model.drivercreatetrip.add_route;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.galsavik.fleetowner.models.create_route.Consignee;
import com.galsavik.fleetowner.models.create_route.Consignor;

import java.util.List;

public class DriverRouteDetailsData {
    /**
     * Kept as text even though a radius is numeric, so convert before use.
     */
    @SerializedName("buffer_radius")
    @Expose
    private String bufferRadius;
    /**
     * int, so a missing toggletype reads as 0 and can't be told apart from an explicit 0.
     */
    @SerializedName("toggletype")
    @Expose
    private int toggletype;
    /**
     * These two fields use the Consignor and Consignee classes from the fleetowner model package,
     * not DriverConsignor or DriverConsignee.
     */
    @SerializedName("consignor")
    @Expose
    private Consignor consignor;
    @SerializedName("consignee")
    @Expose
    private Consignee consignee;
    @SerializedName("createdby")
    @Expose
    private String createdby;
    @SerializedName("createddate")
    @Expose
    private String createddate;
    @SerializedName("type")
    @Expose
    private String type;
    @SerializedName("clientid")
    @Expose
    private String clientid;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("code")
    @Expose
    private String code;
    @SerializedName("_id")
    @Expose
    private String id;
    @SerializedName("waypoints")
    @Expose
    private List<DriverWaypoint> waypoints = null;
    @SerializedName("updateddate")
    @Expose
    private String updateddate;
    @SerializedName("updatedby")
    @Expose
    private String updatedby;
    /**
     * Mapped from the JSON key __v. A missing key gives 0.
     */
    @SerializedName("__v")
    @Expose
    private int version;
    @SerializedName("origin")
    @Expose
    private DriverOrigin origin;
    @SerializedName("destination")
    @Expose
    private DriverDestination destination;
    @SerializedName("buffer_points")
    @Expose
    private List<DriverBufferPoint> bufferPoints = null;
    @SerializedName("vehiclesmap")
    @Expose
    private List<DriverVehiclesmap> vehiclesmap = null;
    @SerializedName("distance")
    @Expose
    private DriverDistance distance;
    @SerializedName("duration")
    @Expose
    private DriverDuration duration;
    /**
     * Each inner list holds the Double values of one direction point as sent in the JSON.
     */
    @SerializedName("direction_points")
    @Expose
    private List<List<Double>> directionPoints = null;

    @SerializedName("direction_stops")
    @Expose
    private List<RouteDirectionStops> direction_stops = null;

    /**
     * Returns the list as parsed, without copying, and returns null when the key was absent.
     */
    public List<RouteDirectionStops> getDirection_stops() {
        return direction_stops;
    }

    /**
     * May return null if the response had no waypoints key. Callers must check before looping.
     */
    public List<DriverWaypoint> getWaypoints() {
        return waypoints;
    }
}
