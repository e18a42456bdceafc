/*
 * Gson model for a point read from "lat" and "lng". Both getters return boxed Doubles that are
 * null when a key is missing, so unboxing them can throw.
 */
package com.galsavik.fleetowner.models.geocode;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Location {
    @SerializedName("lng")
    @Expose
    private Double lng;
    @SerializedName("lat")
    @Expose
    private Double lat;

    public Double getLng() {
        return lng;
    }

    public Double getLat() {
        return lat;
    }
}
