/*
 * Gson model for the driver block of EditTripRequest, holding name, imei, regno and mno as strings
 * with no accessors.
 */
package com.galsavik.fleetowner.models.edit_trip;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Driver {
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("imei")
    @Expose
    private String imei;
    @SerializedName("regno")
    @Expose
    private String regno;
    @SerializedName("mno")
    @Expose
    private String mno;
}
