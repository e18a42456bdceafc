/*
 * Booking drop-off point: an address plus longitude and latitude, which are held as strings, not
 * numbers.
 */
package com.galsavik.fleetowner.models.create_booking;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DropLoc {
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
