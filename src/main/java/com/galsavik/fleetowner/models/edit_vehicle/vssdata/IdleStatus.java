/*
 * Parsed by Gson from the "idleStatus" object of VehicleSystemStatus into a long sts and a
 * boolean; it has no accessors.
 */
package com.galsavik.fleetowner.models.edit_vehicle.vssdata;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class IdleStatus
{
    @SerializedName("sts")
    @Expose
    private long sts;
    @SerializedName("value")
    @Expose
    private boolean value;
}
