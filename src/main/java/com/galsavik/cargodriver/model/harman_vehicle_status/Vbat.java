/*
 * Gson model for the vbat object: currentVoltage and maxVoltage as doubles and an sts string;
 * absent numbers stay 0.0.
 */
package com.galsavik.cargodriver.model.harman_vehicle_status;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Vbat {
    @SerializedName("currentVoltage")
    @Expose
    private double currentvoltage;
    @SerializedName("maxVoltage")
    @Expose
    private double maxvoltage;
    @SerializedName("sts")
    @Expose
    private String sts;
}
