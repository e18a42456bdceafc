/*
 * Holds a driver's mno and name from a trip reply, under keys of the same names; the class
 * declares no accessors.
 */
package com.galsavik.fleetowner.models.ongoing_trips;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DriverDetails {
    @Expose
    @SerializedName("mno")
    private String mno;
    @Expose
    @SerializedName("name")
    private String name;
}
