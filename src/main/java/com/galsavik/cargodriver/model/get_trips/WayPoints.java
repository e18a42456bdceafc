/*
 * Holds a coordinate pair as primitive doubles lat and lng, with no accessors; missing keys read
 * as 0.0.
 */
package com.galsavik.cargodriver.model.get_trips;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class WayPoints {

    @SerializedName("lat")
    @Expose
    private double lat;
    @SerializedName("lng")
    @Expose
    private double lng;

}
