/*
 * Gson model for the engineRPM object: unit and sts strings plus an int value, 0 when absent.
 */
package com.galsavik.cargodriver.model.harman_vehicle_status;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Enginerpm {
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
