/*
 * Gson-mapped route record: an id, a name, a client id, origin and destination, a list of
 * Vehiclesmap entries, and audit fields for creator, updater and dates kept as strings. Getters
 * expose only origin, destination, name, the vehicle list and the id.
 */
package com.galsavik.fleetowner.models.get_route_location_details;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Data {

    @SerializedName("vehiclesmap")
    @Expose
    private List<Vehiclesmap> vehiclesmap = null;
    @SerializedName("clientid")
    @Expose
    private String clientid;
    @SerializedName("destination")
    @Expose
    private Destination destination;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("origin")
    @Expose
    private Origin origin;
    /**
     * The JSON key is _id, and getId returns it under the plain name.
     */
    @SerializedName("_id")
    @Expose
    private String id;
    @SerializedName("createdby")
    @Expose
    private String createdby;
    @SerializedName("createddate")
    @Expose
    private String createddate;
    @SerializedName("updateddate")
    @Expose
    private String updateddate;
    @SerializedName("updatedby")
    @Expose
    private String updatedby;

    public Origin getOrigin() {
        return origin;
    }

    public Destination getDestination() {
        return destination;
    }

    public String getName() {
        return name;
    }

    public List<Vehiclesmap> getVehiclesmap() {
        return vehiclesmap;
    }

    public String getId() {
        return id;
    }
}
