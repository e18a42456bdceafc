/*
 * Address text plus latitude and longitude kept as strings, read by Gson from the source object of
 * BarFleetUsageData.
 */
package com.galsavik.fleetowner.models.bar_graph_fleetusage;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Source {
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
