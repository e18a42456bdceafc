/*
 * Gson model for ignitionStatus, same shape as IdleStatus: an sts string and a boolean value,
 * false if absent.
 */
package com.galsavik.cargodriver.model.harman_vehicle_status;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Ignitionstatus {
    @SerializedName("sts")
    @Expose
    private String sts;
    @SerializedName("value")
    @Expose
    private boolean value;
}
