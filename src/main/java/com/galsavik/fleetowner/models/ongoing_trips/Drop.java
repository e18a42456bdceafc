/*
 * Drop-off point of a trip: addr, lat and lon, all kept as strings rather than parsed numbers. It
 * has the same keys as Pickup.
 */
package com.galsavik.fleetowner.models.ongoing_trips;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Drop {
    @Expose
    @SerializedName("addr")
    private String addr;
    @Expose
    @SerializedName("lon")
    private String lon;
    @Expose
    @SerializedName("lat")
    private String lat;
}
