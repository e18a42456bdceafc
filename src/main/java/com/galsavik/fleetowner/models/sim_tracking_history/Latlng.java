/*
 * One entry of the latlng list in a history record, with its datetime and coordinates all held as
 * strings.
 */
package com.galsavik.fleetowner.models.sim_tracking_history;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Latlng {

    @SerializedName("datetime")
    @Expose
    private String datetime;
    @SerializedName("lat")
    @Expose
    private String lat;
    @SerializedName("lng")
    @Expose
    private String lng;
}
