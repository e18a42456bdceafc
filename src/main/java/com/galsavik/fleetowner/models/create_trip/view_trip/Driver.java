/*
 * Driver block that Gson reads from the imei, mno, name and regno JSON keys; each is kept as a
 * string, and the class has no accessors.
 */
package com.galsavik.fleetowner.models.create_trip.view_trip;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Driver {

    @SerializedName("imei")
    @Expose
    private String imei;
    @SerializedName("mno")
    @Expose
    private String mno;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("regno")
    @Expose
    private String regno;
}
