/*
 * One entry of the devices list in DevicesData: a nested DeviceID under device_id plus model and
 * platform strings, with no accessors.
 */
package com.galsavik.cargodriver.model.devicesadd;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Devices {

    @Expose
    @SerializedName("device_id")
    private DeviceID device_id;

    @Expose
    @SerializedName("model_id")
    private String model_id;

    @Expose
    @SerializedName("onboarded_platform")
    private String onboarded_platform;
}
