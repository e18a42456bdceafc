/*
 * Location sent under drop_loc, with lat and lon kept as strings.
 */
package com.galsavik.fleetowner.models.near_by_trucks_by_type;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DropLoc {
    @SerializedName("lat")
    @Expose
    private String lat;
    @SerializedName("lon")
    @Expose
    private String lon;
}
