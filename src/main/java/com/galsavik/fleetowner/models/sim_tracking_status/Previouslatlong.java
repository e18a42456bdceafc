/*
 * Holds one coordinate pair as two strings that Gson fills from the JSON keys lat and lng.
 */
package com.galsavik.fleetowner.models.sim_tracking_status;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Previouslatlong {
    @SerializedName("lat")
    @Expose
    private String lat;
    @SerializedName("lng")
    @Expose
    private String lng;

}
