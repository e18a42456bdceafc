/*
 * Holds a trip's drop address with its latitude and longitude, all kept as JSON strings rather
 * than numbers.
 */
package com.galsavik.fleetowner.models.upcoming_trips;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Drop {

    @Expose
    @SerializedName("addr")
    private String addr;
    @Expose
    @SerializedName("lat")
    private String lat;
    @Expose
    @SerializedName("lon")
    private String lon;

}
