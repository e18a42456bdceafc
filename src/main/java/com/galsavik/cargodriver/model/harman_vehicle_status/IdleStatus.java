/*
 * Gson model for idleStatus: an sts string and a boolean value, false when the key is missing.
 */
package com.galsavik.cargodriver.model.harman_vehicle_status;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class IdleStatus {
    @SerializedName("sts")
    @Expose
    private String sts;
    @SerializedName("value")
    @Expose
    private boolean value;
}
