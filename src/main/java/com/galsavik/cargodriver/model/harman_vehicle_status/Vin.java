/*
 * Gson model for the vin object: an sts string and a value string.
 */
package com.galsavik.cargodriver.model.harman_vehicle_status;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Vin {
    @SerializedName("sts")
    @Expose
    private String sts;
    @SerializedName("value")
    @Expose
    private String value;
}
