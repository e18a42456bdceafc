/*
 * Gson model for the driver object inside a tracking entry, reading the JSON keys mno and name.
 */
package com.galsavik.fleetowner.models.vehicle_tracking;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DriverDetails {

    @SerializedName("mno")
    @Expose
    private String mno;
    @SerializedName("name")
    @Expose
    private String name;

}
