/*
 * Gson model of "lon", "lat" and "addr" strings, matching tripid.Source's keys but with no
 * getters.
 */
package com.galsavik.cargodriver.model.trips;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Source {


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
