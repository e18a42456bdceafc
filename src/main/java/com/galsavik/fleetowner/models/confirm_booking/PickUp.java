/*
 * Pickup coordinates for a booking, with latitude and longitude as strings, read from the
 * "pick_up" object.
 */
package com.galsavik.fleetowner.models.confirm_booking;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PickUp {
    @Expose
    @SerializedName("lat")
    private String lat;
    @Expose
    @SerializedName("lon")
    private String lon;
}
