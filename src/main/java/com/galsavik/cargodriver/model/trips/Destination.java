/*
 * Gson model of "lon", "lat" and "addr" strings, the same keys as trips.Source but a separate
 * type.
 */
package com.galsavik.cargodriver.model.trips;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Destination {

    @SerializedName("lon")
    @Expose
    private String lon;
    @SerializedName("lat")
    @Expose
    private String lat;
    @SerializedName("addr")
    @Expose
    private String addr;
}
