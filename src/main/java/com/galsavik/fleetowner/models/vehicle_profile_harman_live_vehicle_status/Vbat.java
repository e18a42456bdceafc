/*
 * Holds battery readings parsed by Gson: maximum, current and cutoff voltages, a charging status
 * string, an isDevIntBattery flag with its devIntBatCurrentVoltage and devIntBatPercentage values,
 * and an sts string.
 */
package com.galsavik.fleetowner.models.vehicle_profile_harman_live_vehicle_status;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Vbat {
    /**
     * Read as a float, unlike the double voltages below.
     */
    @SerializedName("maxVoltage")
    @Expose
    private float maxvoltage;
    @SerializedName("currentVoltage")
    @Expose
    private double currentvoltage;
    @SerializedName("cutoffVoltage")
    @Expose
    private double cutoffVoltage;
    @SerializedName("chargingStatus")
    @Expose
    private String chargingStatus;
    @SerializedName("isDevIntBattery")
    @Expose
    private boolean isDevIntBattery;
    @SerializedName("devIntBatCurrentVoltage")
    @Expose
    private double devIntBatCurrentVoltage;
    @SerializedName("devIntBatPercentage")
    @Expose
    private int devIntBatPercentage;
    @SerializedName("sts")
    @Expose
    private String sts;

}
