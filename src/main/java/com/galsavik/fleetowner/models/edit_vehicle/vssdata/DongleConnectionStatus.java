/*
 * Parsed by Gson from the "dongleConnectionStatus" object of VehicleSystemStatus; it has no
 * accessors.
 */
package com.galsavik.fleetowner.models.edit_vehicle.vssdata;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DongleConnectionStatus
{
    @SerializedName("sts")
    @Expose
    private long sts;
    @SerializedName("dongleState")
    @Expose
    private String dongleState;
}
