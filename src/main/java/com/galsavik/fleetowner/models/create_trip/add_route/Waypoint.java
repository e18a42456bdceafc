/*
 * Gson model of a route waypoint read from JSON. It has getters for most fields and setters for
 * id, lat, lng and routePOI, so callers can change those values on a waypoint they have read.
 * routePOI has no getter, so it can be set and serialized but not read back through this class.
 */
package com.galsavik.fleetowner.models.create_trip.add_route;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;

public class Waypoint {
    @SerializedName("id")
    @Expose
    private String id;
    /**
     * Boxed Double, so a missing or null lat stays null rather than 0. Unboxing the result of
     * getLat() into a double then throws NullPointerException.
     */
    @SerializedName("lat")
    @Expose
    private Double lat;
    @SerializedName("lng")
    @Expose
    private Double lng;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("isUnauthorized")
    @Expose
    private boolean isUnauthorized;
    @SerializedName("isGeofence")
    @Expose
    private boolean isGeofence;
    /**
     * Untyped list, so Gson fills it with Double values, maps or nested lists depending on the
     * JSON.
     */
    @SerializedName("coordinates")
    @Expose
    private ArrayList<Object> coordinates;
    @SerializedName("detention")
    @Expose
    private boolean detention;
    @SerializedName("code")
    @Expose
    private String code;
    @SerializedName("routePOI")
    @Expose
    private boolean routePOI;

    public String getId() {
        return id;
    }

    public Double getLat() {
        return lat;
    }

    public Double getLng() {
        return lng;
    }

    public String getName() {
        return name;
    }

    public boolean getIsUnauthorized() {
        return isUnauthorized;
    }

    public boolean getIsGeofence() {
        return isGeofence;
    }

    public ArrayList<Object> getCoordinates() {
        return coordinates;
    }

    public boolean getDetention() {
        return detention;
    }

    public String getCode() {
        return code;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLat(Double lat) {
        this.lat = lat;
    }

    public void setLng(Double lng) {
        this.lng = lng;
    }

    public void setRoutePOI(boolean routePOI) {
        this.routePOI = routePOI;
    }
}
