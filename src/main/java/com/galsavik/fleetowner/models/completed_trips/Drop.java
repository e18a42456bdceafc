/*
 * Drop point of a CompletedTrip, with latitude, longitude and address all kept as strings, exactly
 * as the JSON sends them.
 */
package com.galsavik.fleetowner.models.completed_trips;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Drop {
    @Expose
    @SerializedName("lat")
    private String lat;
    @Expose
    @SerializedName("addr")
    private String addr;
    @Expose
    @SerializedName("lon")
    private String lon;
}
