/*
 * Holds one device number, which Gson writes under the JSON key DeviceNo; the setter is the only
 * way shown to fill it.
 */
package com.galsavik.fleetowner.models.add_alert;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VehicleAssign {

    @SerializedName("DeviceNo")
    @Expose
    private String deviceNo;

    public void setDeviceNo(String deviceNo) {
        this.deviceNo = deviceNo;
    }
}
