/*
 * One idle interval of a trip: start and end timestamps plus a location, each left null when the
 * JSON leaves it out.
 */
package com.galsavik.fleetowner.models.device_triphistory;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Idling {

    @SerializedName("startTimestamp")
    @Expose
    private Long startTimestamp;

    @SerializedName("endTimestamp")
    @Expose
    private Long endTimestamp;

    @SerializedName("location")
    @Expose
    private Location location;

}
