/*
 * One truck entry from the nearby list: an int dir plus lat and lon kept as strings.
 */
package com.galsavik.fleetowner.models.near_by_trucks;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Trucks {
    @SerializedName("dir")
    @Expose
    private int dir;
    @SerializedName("lat")
    @Expose
    private String lat;
    @SerializedName("lon")
    @Expose
    private String lon;
}
