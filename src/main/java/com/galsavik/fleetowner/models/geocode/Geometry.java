/*
 * Gson model for a result's "geometry" object. Viewport, bounds and location type are parsed but
 * have no getters, so only the Location can be reached, through getLocation.
 */
package com.galsavik.fleetowner.models.geocode;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Geometry {
    @SerializedName("viewport")
    @Expose
    private Viewport viewport;
    @SerializedName("bounds")
    @Expose
    private Bounds bounds;
    @SerializedName("location")
    @Expose
    private Location location;
    @SerializedName("location_type")
    @Expose
    private String locationType;

    public Location getLocation() {
        return location;
    }
}
