/*
 * Mirrors a stored route as the server returns it, with keys such as "createdby", "updateddate",
 * "vehiclesmap" and "__v" that the create request lacks. The class has no constructor, setters or
 * getters, so its private fields are filled and read only through Gson's reflection.
 */
package com.galsavik.fleetowner.models.create_route;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Details {

    @SerializedName("buffer_points")
    @Expose
    private List<Object> bufferPoints = null;
    /**
     * This field is a String here, while CreateRouteRequest sends bufferRadius as an int; Gson
     * reads a JSON number into a String field as its text.
     */
    @SerializedName("buffer_radius")
    @Expose
    private String bufferRadius;
    @SerializedName("clientid")
    @Expose
    private String clientid;
    @SerializedName("consignee")
    @Expose
    private Consignee consignee;
    @SerializedName("consignor")
    @Expose
    private Consignor consignor;
    @SerializedName("createdby")
    @Expose
    private String createdby;
    @SerializedName("createddate")
    @Expose
    private String createddate;
    @SerializedName("destination")
    @Expose
    private Destination destination;
    @SerializedName("direction_points")
    @Expose
    private List<Object> directionPoints = null;
    @SerializedName("distance")
    @Expose
    private Distance distance;
    @SerializedName("duration")
    @Expose
    private Duration duration;
    @SerializedName("_id")
    @Expose
    private String id;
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
    @SerializedName("updatedby")
    @Expose
    private String updatedby;
    @SerializedName("updateddate")
    @Expose
    private String updateddate;
    /**
     * The "__v" key is stored in version; when the key is absent, the int keeps 0.
     */
    @SerializedName("__v")
    @Expose
    private int version;
    @SerializedName("vehiclesmap")
    @Expose
    private List<Object> vehiclesmap = null;
    @SerializedName("waypoints")
    @Expose
    private List<Waypoint> waypoints = null;

}
