/*
 * One point of a geofence's latLongs array: its index as an int (0 when absent) and x and y as
 * Strings.
 */
package com.galsavik.fleetowner.models.vehiclewisegeofence;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LatLongs {

    @SerializedName("index")
    @Expose
    private int index;
    @SerializedName("x")
    @Expose
    private String x;
    @SerializedName("y")
    @Expose
    private String y;

}
