/*
 * Request body for an alert lookup on one vehicle over a time range. Setters fill the registration
 * number (sent as regNo), start, end, an admin id and a list of alert types, and Gson writes them
 * under the shown keys.
 */
package com.galsavik.fleetowner.models.get_sim_alerts;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetSimAlertsRequest {

    @SerializedName("regNo")
    @Expose
    private String regno;
    /**
     * start and end are primitive longs, so if left unset they go out as 0 rather than being
     * omitted.
     */
    @SerializedName("start")
    @Expose
    private long start;
    @SerializedName("end")
    @Expose
    private long end;
    @SerializedName("adminid")
    @Expose
    private String adminid;
    @SerializedName("alerttype")
    @Expose
    private List<String> alerttype = null;

    public void setEnd(long end) {
        this.end = end;
    }

    public void setStart(long start) {
        this.start = start;
    }

    public void setAlerttype(List<String> alerttype) {
        this.alerttype = alerttype;
    }

    public void setAdminid(String adminid) {
        this.adminid = adminid;
    }

    public void setRegno(String regno) {
        this.regno = regno;
    }
}
