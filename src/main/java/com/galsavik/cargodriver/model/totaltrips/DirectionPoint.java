/*
 * A latitude and longitude pair filled by Gson reflection; the boxed Doubles stay null when a key
 * is missing.
 */
package com.galsavik.cargodriver.model.totaltrips;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DirectionPoint {
    @SerializedName("lat")
    @Expose
    private Double lat;
    @SerializedName("lng")
    @Expose
    private Double lng;
}
