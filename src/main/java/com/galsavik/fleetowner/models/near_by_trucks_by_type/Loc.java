/*
 * Position of a Data entry under the key loc: an int dir plus lat and lon strings.
 */
package com.galsavik.fleetowner.models.near_by_trucks_by_type;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Loc {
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
