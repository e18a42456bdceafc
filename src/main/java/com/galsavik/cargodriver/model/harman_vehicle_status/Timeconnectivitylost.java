/*
 * Gson model for timeConnectivityLost: sts and unit strings plus an int value, 0 when the JSON
 * omits it.
 */
package com.galsavik.cargodriver.model.harman_vehicle_status;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Timeconnectivitylost {
    @SerializedName("sts")
    @Expose
    private String sts;
    @SerializedName("unit")
    @Expose
    private String unit;
    @SerializedName("value")
    @Expose
    private int value;
}
