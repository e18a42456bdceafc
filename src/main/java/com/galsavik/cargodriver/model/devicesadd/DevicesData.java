/*
 * Payload under data: an enterprise id plus a list of Devices written as a JSON array under
 * devices.
 */
package com.galsavik.cargodriver.model.devicesadd;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DevicesData {
    @Expose
    @SerializedName("devices")
    private List<Devices> devices;

    @Expose
    @SerializedName("enterprise_id")
    private String enterprise_id;
}
