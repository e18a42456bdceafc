/*
 * Pickup point of a CompletedTrip, with latitude, longitude and address as strings. It has the
 * same shape as Drop but is a separate type.
 */
package com.galsavik.fleetowner.models.completed_trips;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Pickup {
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
