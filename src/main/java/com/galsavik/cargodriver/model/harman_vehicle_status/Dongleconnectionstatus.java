/*
 * Gson model for the dongleConnectionStatus object, mapping the JSON key dongleState into
 * donglestate alongside sts.
 */
package com.galsavik.cargodriver.model.harman_vehicle_status;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Dongleconnectionstatus {
    @SerializedName("dongleState")
    @Expose
    private String donglestate;
    @SerializedName("sts")
    @Expose
    private String sts;
}
