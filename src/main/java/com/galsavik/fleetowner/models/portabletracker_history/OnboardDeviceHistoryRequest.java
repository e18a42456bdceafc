/*
 * Request body that Gson writes under the keys shown, filled through setters. The Java field names
 * differ in case from the JSON keys, so the @SerializedName values decide the wire format.
 */
package com.galsavik.fleetowner.models.portabletracker_history;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OnboardDeviceHistoryRequest {
    @SerializedName("deviceId")
    @Expose
    private String deviceid;
    @SerializedName("adminId")
    @Expose
    private String adminid;
    @SerializedName("starttime")
    @Expose
    private String starttime;
    @SerializedName("endtime")
    @Expose
    private String endtime;

    public void setEndtime(String endtime) {
        this.endtime = endtime;
    }

    public void setStarttime(String starttime) {
        this.starttime = starttime;
    }

    public void setDeviceid(String deviceid) {
        this.deviceid = deviceid;
    }

    public void setAdminid(String adminid) {
        this.adminid = adminid;
    }
}
