/*
 * One latitude/longitude pair stored as doubles under lat and lng; with no accessors, only Gson
 * reflection sets them.
 */
package com.galsavik.cargodriver.model.drivercreatetrip;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DirectionPoints {
    @Expose
    @SerializedName("lat")
    private double   lat;
    @Expose
    @SerializedName("lng")
    private double   lng;

}
