/*
 * Top-level wrapper whose only JSON key, data, holds the DevicesData payload.
 */
package com.galsavik.cargodriver.model.devicesadd;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DevicesAddReq {
    @Expose
    @SerializedName("data")
    private DevicesData data;
}
