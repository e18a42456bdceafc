/*
 * Gson model holding one reading from the vehicle status JSON: a unit string, an sts string and an
 * int value.
 */
package com.galsavik.cargodriver.model.harman_vehicle_status;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Distancesincedtcscleared {
    @SerializedName("unit")
    @Expose
    private String unit;
    @SerializedName("sts")
    @Expose
    private String sts;
    @SerializedName("value")
    @Expose
    private int value;
}
