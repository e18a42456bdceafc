/*
 * Holds a route's destination place as Gson reads it from JSON. Only the latitude, longitude and
 * location name have getters, and each returns its stored string unchanged.
 */
package com.galsavik.fleetowner.models.create_trip.add_route;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Destination {

    @SerializedName("city")
    @Expose
    private String city;
    @SerializedName("state")
    @Expose
    private String state;
    @SerializedName("loc")
    @Expose
    private String loc;
    @SerializedName("lat")
    @Expose
    private String lat;
    @SerializedName("lng")
    @Expose
    private String lng;
    /**
     * Stays null when the JSON has no coordinates key, because Gson leaves absent fields at their
     * initial value.
     */
    @SerializedName("coordinates")
    @Expose
    private List<String> coordinates = null;
    @SerializedName("pincode")
    @Expose
    private String pincode;

    public String getLat() {
        return lat;
    }

    public String getLng() {
        return lng;
    }

    public String getLoc() {
        return loc;
    }
}
