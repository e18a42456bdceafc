/*
 * Receives a named stop with boxed lat and lng, read only through getters. Each getter returns
 * null when its key was missing, so unboxing to double would throw.
 */
package com.galsavik.cargodriver.model.drivercreatetrip.add_route;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RouteDirectionStops {

    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("lat")
    @Expose
    private Double lat;

    @SerializedName("lng")
    @Expose
    private Double lng;

    public String getName() {
        return name;
    }

    public Double getLat() {
        return lat;
    }

    public Double getLng() {
        return lng;
    }
}
