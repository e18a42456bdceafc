/*
 * Primary driver record for a trip: string identifiers plus three boolean flags, repeating the
 * AdditionalDrivers keys with four more.
 */
package com.galsavik.fleetowner.models.get_trips;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Driver {
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("mno")
    @Expose
    private String mno;
    /**
     * The three booleans are primitives, so a missing key reads as false and cannot be told apart
     * from an explicit false.
     */
    @SerializedName("active")
    @Expose
    private boolean active;
    @SerializedName("tmpdriver")
    @Expose
    private boolean tmpdriver;
    @SerializedName("regno")
    @Expose
    private String regno;
    @SerializedName("dlno")
    @Expose
    private String dlno;
    @SerializedName("imei")
    @Expose
    private String imei;
    @SerializedName("dtype")
    @Expose
    private String dtype;
    @SerializedName("driverconsent")
    @Expose
    private boolean driverconsent;
}
