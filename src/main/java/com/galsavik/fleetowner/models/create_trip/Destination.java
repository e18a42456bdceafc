/*
 * Holds a trip's end point as the Strings "addr", "lat" and "lon"; this class is separate from the
 * create_route Destination that route requests use.
 */
package com.galsavik.fleetowner.models.create_trip;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Destination {

    @SerializedName("addr")
    @Expose
    private String addr;
    @SerializedName("lat")
    @Expose
    private String lat;
    @SerializedName("lon")
    @Expose
    private String lon;

}
