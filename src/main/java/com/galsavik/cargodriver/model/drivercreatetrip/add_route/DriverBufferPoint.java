/*
 * Gson model for one buffer point, holding a numeric lat and lng read from JSON keys of the same
 * names.
 */
package com.galsavik.cargodriver.model.drivercreatetrip.add_route;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DriverBufferPoint {
    @SerializedName("lat")
    @Expose
    private Double lat;
    @SerializedName("lng")
    @Expose
    private Double lng;

}
