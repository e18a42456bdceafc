/*
 * Destination point of a history record. Its key is lon, unlike lng in Latlng, and both
 * coordinates stay strings.
 */
package com.galsavik.fleetowner.models.sim_tracking_history;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Destination {

    @SerializedName("lat")
    @Expose
    private String lat;
    @SerializedName("lon")
    @Expose
    private String lon;
    @SerializedName("addr")
    @Expose
    private String addr;

}
