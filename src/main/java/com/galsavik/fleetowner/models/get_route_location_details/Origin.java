/*
 * Holds a single loc string from JSON, read through getLoc; it is null when absent.
 */
package com.galsavik.fleetowner.models.get_route_location_details;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Origin {
    @SerializedName("loc")
    @Expose
    private String loc;

    public String getLoc() {
        return loc;
    }
}
