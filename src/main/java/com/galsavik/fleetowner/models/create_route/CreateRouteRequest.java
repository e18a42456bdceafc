/*
 * Builds the JSON body for creating a route: a caller fills the object through its setters, and
 * Gson writes each annotated field under its key, such as "_id", "adminid" or "buffer_points". The
 * class has setters but no getters, so values flow one way, from the caller into the serialized
 * request. Nested route data comes from same-package types, including Distance and Duration, which
 * each carry a deviation, an estimate and a total.
 */
package com.galsavik.fleetowner.models.create_route;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CreateRouteRequest {

    @SerializedName("_id")
    @Expose
    private String _id;
    @SerializedName("adminid")
    @Expose
    private String adminId;
    @SerializedName("buffer_radius")
    @Expose
    private int bufferRadius;
    @SerializedName("clientid")
    @Expose
    private String clientid;
    @SerializedName("code")
    @Expose
    private String code;
    @SerializedName("consignee")
    @Expose
    private RequestConsignee consignee;
    @SerializedName("consignor")
    @Expose
    private RequestConsignor consignor;
    @SerializedName("destination")
    @Expose
    private Destination destination;
    @SerializedName("distance")
    @Expose
    private Distance distance;
    @SerializedName("duration")
    @Expose
    private Duration duration;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("origin")
    @Expose
    private Origin origin;
    @SerializedName("toggletype")
    @Expose
    private int toggletype;
    @SerializedName("type")
    @Expose
    private String type;
    @SerializedName("userid")
    @Expose
    private String userid;
    @SerializedName("buffer_points")
    @Expose
    private List<Object> bufferPoints = null;
    @SerializedName("direction_points")
    @Expose
    private List<List<Double>> directionPoints = null;
    @SerializedName("waypoints")
    @Expose
    private List<Waypoint> waypoints = null;

    public void setDirectionPoints(List<List<Double>> directionPoints) {
        this.directionPoints = directionPoints;
    }

    public void setAdminId(String adminId) {
        this.adminId = adminId;
    }

    public void setConsignor(RequestConsignor consignor) {
        this.consignor = consignor;
    }

    public void setConsignee(RequestConsignee consignee) {
        this.consignee = consignee;
    }

    public void setToggletype(int toggletype) {
        this.toggletype = toggletype;
    }

    public void setBufferPoints(List<Object> bufferPoints) {
        this.bufferPoints = bufferPoints;
    }

    public void setBufferRadius(int bufferRadius) {
        this.bufferRadius = bufferRadius;
    }

    public void setDestination(Destination destination) {
        this.destination = destination;
    }

    public void setDistance(Distance distance) {
        this.distance = distance;
    }

    public void setDuration(Duration duration) {
        this.duration = duration;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOrigin(Origin origin) {
        this.origin = origin;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setWaypoints(List<Waypoint> waypoints) {
        this.waypoints = waypoints;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public void setClientid(String clientid) {
        this.clientid = clientid;
    }

    /**
     * The parameter is named id but it sets the _id field; if this is never called, the "_id" key
     * is not sent under Gson's defaults.
     */
    public void set_id(String id) {
        this._id = id;
    }
}
