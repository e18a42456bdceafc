/*
 * Request body for vehicle history, filled through setters and written by Gson under the keys
 * shown. It has the same shape as the device request but identifies the vehicle by regno instead
 * of deviceId.
 */
package com.galsavik.fleetowner.models.portabletracker_history;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OnboardVehicleHistoryRequest {
    @SerializedName("adminId")
    @Expose
    private String adminid;
    @SerializedName("regno")
    @Expose
    private String regno;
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

    public void setRegno(String regno) {
        this.regno = regno;
    }

    public void setAdminid(String adminid) {
        this.adminid = adminid;
    }
}
