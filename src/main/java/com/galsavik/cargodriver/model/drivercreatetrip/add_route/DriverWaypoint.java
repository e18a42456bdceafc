/*
 * One stop along a route, with numeric lat and lng, an id, address, name, four Boolean flags and
 * coordinate strings. Only the address and the coordinates have getters. Flags and unset
 * coordinates stay null when the JSON omits them.
 */
package com.galsavik.cargodriver.model.drivercreatetrip.add_route;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DriverWaypoint {
    @SerializedName("lng")
    @Expose
    private Double lng;
    @SerializedName("lat")
    @Expose
    private Double lat;
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("addr")
    @Expose
    private String addr;
    @SerializedName("name")
    @Expose
    private String name;
    /**
     * Boxed Boolean fields are null when absent. Unboxing one in an if statement would throw
     * NullPointerException, so compare with Boolean.TRUE.equals instead.
     */
    @SerializedName("isUnauthorized")
    @Expose
    private Boolean isUnauthorized;
    @SerializedName("isGeofence")
    @Expose
    private Boolean isGeofence;
    @SerializedName("isDetention")
    @Expose
    private Boolean isDetention;
    @SerializedName("isRoutePOI")
    @Expose
    private Boolean isRoutePOI;
    @SerializedName("coordinates")
    @Expose
    private List<String> coordinates = null;

    public String getAddr() {
        return addr;
    }

    /**
     * Returns a boxed Double that is null when the JSON lacked lat. Assigning it to a double
     * without a check throws.
     */
    public Double getLat() {
        return lat;
    }

    public Double getLng() {
        return lng;
    }

}
