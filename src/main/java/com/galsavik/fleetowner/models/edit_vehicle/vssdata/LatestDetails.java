/*
 * Parsed by Gson from the "latestDetails" object of VehicleSystemStatus; it holds a single long,
 * latestSTS.
 */
package com.galsavik.fleetowner.models.edit_vehicle.vssdata;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LatestDetails
{
    @SerializedName("latestSTS")
    @Expose
    private long latestSTS;
}
