/*
 * Gson model of a geofence as lat, long and radius strings; the JSON key long maps to the field
 * lan.
 */
package com.galsavik.fleetowner.models.location;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LocationUpdateGeofence {

    @SerializedName("lat")
    @Expose
    private String lat;
    @SerializedName("long")
    @Expose
    private String lan;
    @SerializedName("radius")
    @Expose
    private String radius;
}
