/*
 * Gson model for the consignee block of EditTripRequest; with no accessors, Gson fills and reads
 * its fields by reflection.
 */
package com.galsavik.fleetowner.models.edit_trip;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Consignee {
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("state")
    @Expose
    private String state;
    @SerializedName("addr")
    @Expose
    private String addr;
    @SerializedName("email")
    @Expose
    private String email;
    /**
     * Coordinates are strings here, unlike the double lat and lon in Source and Destination.
     */
    @SerializedName("lat")
    @Expose
    private String lat;
    @SerializedName("lon")
    @Expose
    private String lon;
    @SerializedName("mno")
    @Expose
    private String mno;
}
