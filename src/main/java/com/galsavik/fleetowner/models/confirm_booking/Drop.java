/*
 * Drop coordinates for a booking, with latitude and longitude as strings and no address field.
 */
package com.galsavik.fleetowner.models.confirm_booking;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Drop {
    @Expose
    @SerializedName("lat")
    private String lat;
    @Expose
    @SerializedName("lon")
    private String lon;
}
