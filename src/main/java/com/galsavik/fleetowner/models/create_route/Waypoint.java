/*
 * Write-only Gson model of a route waypoint. Callers can fill it only through setters, since it
 * has no getters, and Gson writes each field under the key named by its @SerializedName. String
 * and list fields left unset stay null, and booleans left unset are written as false.
 */
package com.galsavik.fleetowner.models.create_route;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;

public class Waypoint {
    @SerializedName("id")
    @Expose
    private String id;
    /**
     * The element type is Object, so Gson writes each element according to its runtime type. On
     * reading, JSON numbers would come back as Double and nested objects as maps.
     */
    @SerializedName("coordinates")
    @Expose
    private ArrayList<Object> coordinates;
    /**
     * Coordinates are held as text, so they are written as JSON strings rather than numbers,
     * unlike the Double fields of the add_route Waypoint.
     */
    @SerializedName("lat")
    @Expose
    private String lat;
    @SerializedName("lng")
    @Expose
    private String lng;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("isUnauthorized")
    @Expose
    private boolean isUnauthorized;
    @SerializedName("isGeofence")
    @Expose
    private boolean isGeofence;
    @SerializedName("detention")
    @Expose
    private boolean detention;
    @SerializedName("routePOI")
    @Expose
    private boolean routePOI;
    @SerializedName("addr")
    @Expose
    private String addr;
    @SerializedName("code")
    @Expose
    private String code;

    public void setId(String id) {
        this.id = id;
    }

    public void setCoordinates(ArrayList<Object> coordinates) {
        this.coordinates = coordinates;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setIsUnauthorized(boolean isUnauthorized) {
        this.isUnauthorized = isUnauthorized;
    }

    public void setIsGeofence(boolean isGeofence) {
        this.isGeofence = isGeofence;
    }

    public void setDetention(boolean detention) {
        this.detention = detention;
    }

    public void setRoutePOI(boolean routePOI) {
        this.routePOI = routePOI;
    }

    public void setAddr(String addr) {
        this.addr = addr;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
