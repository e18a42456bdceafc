/*
 * Holds one route point: boxed lat and lng, a Long distanceMeters and a locationName, each with a
 * getter and a setter. Because the types are boxed, an unset value is null rather than 0, and
 * unboxing it throws.
 */
package com.galsavik.cargodriver.model.drivercreatetrip.add_route;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RouteAllDirectioPoints {

    @SerializedName("lat")
    @Expose
    private Double lat;

    @SerializedName("lng")
    @Expose
    private Double lng;

    /**
     * distanceMeters is a Long, so large meter counts fit without int overflow.
     */
    @SerializedName("distanceMeters")
    @Expose
    private Long distanceMeters;

    @SerializedName("locationName")
    @Expose
    private String locationName;

    public Double getLat() {
        return lat;
    }

    public void setLat(Double lat) {
        this.lat = lat;
    }

    public Double getLng() {
        return lng;
    }

    public void setLng(Double lng) {
        this.lng = lng;
    }

    public Long getDistanceMeters() {
        return distanceMeters;
    }

    public void setDistanceMeters(Long distanceMeters) {
        this.distanceMeters = distanceMeters;
    }

    public String getLocationName() {
        return locationName;
    }

    public void setLocationName(String locationName) {
        this.locationName = locationName;
    }
}
