/*
 * Gson model for a route's start location, with the same keys and types as DriverDestination.
 */
package com.galsavik.cargodriver.model.drivercreatetrip.add_route;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DriverOrigin {
    @SerializedName("lng")
    @Expose
    private String lng;
    @SerializedName("lat")
    @Expose
    private String lat;
    @SerializedName("loc")
    @Expose
    private String loc;
    @SerializedName("pincode")
    @Expose
    private String pincode;
    @SerializedName("city")
    @Expose
    private String city;
    @SerializedName("state")
    @Expose
    private String state;
    /**
     * Null until Gson finds a coordinates key, so guard before iterating.
     */
    @SerializedName("coordinates")
    @Expose
    private List<String> coordinates = null;

}
