/*
 * Gson model holding imei and jm_pdid strings; it has no accessors, so only reflection such as
 * Gson's fills or reads them.
 */
package com.galsavik.cargodriver.model.devicesadd;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DeviceID {
    @Expose
    @SerializedName("imei")
    private String imei;
    @Expose
    @SerializedName("jm_pdid")
    private String jm_pdid;
}
