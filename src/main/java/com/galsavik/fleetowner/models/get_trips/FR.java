/*
 * Groups an FRTripStart under tstart and an FRTripEnd under tend; either object is null when
 * absent.
 */
package com.galsavik.fleetowner.models.get_trips;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FR {
    @SerializedName("tstart")
    @Expose
    private FRTripStart tstart;
    @SerializedName("tend")
    @Expose
    private FRTripEnd tend;
}
