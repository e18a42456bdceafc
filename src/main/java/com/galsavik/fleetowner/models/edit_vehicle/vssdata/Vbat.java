/*
 * Parsed by Gson from the "vbat" object of VehicleSystemStatus; currentVoltage stays a String as
 * received, next to a long sts.
 */
package com.galsavik.fleetowner.models.edit_vehicle.vssdata;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Vbat
{
    @SerializedName("sts")
    @Expose
    private long sts;
    @SerializedName("currentVoltage")
    @Expose
    private String currentVoltage;
}
