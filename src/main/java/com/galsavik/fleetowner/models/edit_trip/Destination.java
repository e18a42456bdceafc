/*
 * Gson model for a trip's end point; lat and lon are doubles, so they travel as JSON numbers and
 * read 0.0 when absent.
 */
package com.galsavik.fleetowner.models.edit_trip;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Destination {
    @SerializedName("lon")
    @Expose
    private double lon;
    @SerializedName("addr")
    @Expose
    private String addr;
    @SerializedName("lat")
    @Expose
    private double lat;
}
