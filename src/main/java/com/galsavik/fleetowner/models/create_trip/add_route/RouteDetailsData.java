/*
 * Holds a route's full details as Gson reads them from JSON: the endpoints, buffer and direction
 * points, waypoints, assigned vehicles, distance and duration figures, and the consignor and
 * consignee. Getters return the stored objects and lists directly. Callers therefore get null for
 * any absent key and share the same list instances this object holds.
 */
package com.galsavik.fleetowner.models.create_trip.add_route;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RouteDetailsData {

    /**
     * A primitive int, so a missing toggletype key reads as 0 rather than null.
     */
    @SerializedName("toggletype")
    @Expose
    private int toggletype;
    @SerializedName("origin")
    @Expose
    private Origin origin;
    @SerializedName("destination")
    @Expose
    private Destination destination;
    @SerializedName("_id")
    @Expose
    private String id;
    @SerializedName("clientid")
    @Expose
    private String clientid;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("code")
    @Expose
    private String code;
    @SerializedName("buffer_radius")
    @Expose
    private String bufferRadius;
    @SerializedName("createddate")
    @Expose
    private String createddate;
    @SerializedName("createdby")
    @Expose
    private String createdby;
    @SerializedName("updateddate")
    @Expose
    private String updateddate;
    @SerializedName("updatedby")
    @Expose
    private String updatedby;
    @SerializedName("type")
    @Expose
    private String type;
    /**
     * __v is also a primitive int, so it defaults to 0 when absent.
     */
    @SerializedName("__v")
    @Expose
    private int v;
    @SerializedName("buffer_points")
    @Expose
    private List<BufferPoint> bufferPoints = null;
    /**
     * A nested list of numbers with one inner list per point. None of the getters shown here
     * returns it.
     */
    @SerializedName("direction_points")
    @Expose
    private List<List<Double>> directionPoints = null;
    @SerializedName("waypoints")
    @Expose
    private List<Waypoint> waypoints = null;
    @SerializedName("vehiclesmap")
    @Expose
    private List<Vehiclesmap> vehiclesmap = null;
    @SerializedName("distance")
    @Expose
    private Distance distance;
    @SerializedName("duration")
    @Expose
    private Duration duration;
    /**
     * Typed with the Consignor class from the create_route package, not the same-named class in
     * this package, so getConsignor returns that type.
     */
    @SerializedName("consignor")
    @Expose
    private com.galsavik.fleetowner.models.create_route.Consignor consignor;
    /**
     * Likewise uses the Consignee class from the create_route package, not this package's
     * Consignee.
     */
    @SerializedName("consignee")
    @Expose
    private com.galsavik.fleetowner.models.create_route.Consignee consignee;

    public int getToggletype() {
        return toggletype;
    }

    public Origin getOrigin() {
        return origin;
    }

    public Destination getDestination() {
        return destination;
    }

    public String getName() {
        return name;
    }

    /**
     * Returns the stored list itself, which is null when the JSON has no buffer_points key.
     */
    public List<BufferPoint> getBufferPoints() {
        return bufferPoints;
    }

    public List<Waypoint> getWaypoints() {
        return waypoints;
    }

    public List<Vehiclesmap> getVehiclesmap() {
        return vehiclesmap;
    }

    public Distance getDistance() {
        return distance;
    }

    public Duration getDuration() {
        return duration;
    }

    public com.galsavik.fleetowner.models.create_route.Consignor getConsignor() {
        return consignor;
    }

    public com.galsavik.fleetowner.models.create_route.Consignee getConsignee() {
        return consignee;
    }
}
