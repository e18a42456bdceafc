/*
 * Holds the totals of the idle summary reply, fuel wastage and idle hours, both as strings.
 */
package com.galsavik.fleetowner.models.fleet_idle_summery;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Summary {

    @Expose
    @SerializedName("fuelwastage")
    private String fuelWastage;
    @Expose
    @SerializedName("idlehours")
    private String idleHours;

}
