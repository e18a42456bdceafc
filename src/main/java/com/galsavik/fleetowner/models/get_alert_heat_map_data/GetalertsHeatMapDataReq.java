/*
 * Request body for alert heat-map data. Callers fill identity fields, a time window and filter
 * lists through setters, then Gson serializes it. Every field is boxed or a reference, so anything
 * not set stays null and Gson with default settings leaves it out of the JSON.
 */
package com.galsavik.fleetowner.models.get_alert_heat_map_data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetalertsHeatMapDataReq {
    @SerializedName("adminid")
    @Expose
    private String adminid;

    @SerializedName("userType")
    @Expose
    private String userType;

    @SerializedName("loginId")
    @Expose
    private String loginId;

    @SerializedName("userEntity")
    @Expose
    private String userEntity;

    /**
     * start and end are sent as JSON numbers; their unit, and whether end must exceed start, are
     * not checked here.
     */
    @SerializedName("start")
    @Expose
    private Long start;
    @SerializedName("end")
    @Expose
    private Long end;
    @SerializedName("alerttype")
    @Expose
    private List<String> alerttype;
    @SerializedName("vehicleNumbers")
    @Expose
    private List<String> vehicleNumbers;

    public void setVehicleNumbers(List<String> vehicleNumbers) {
        this.vehicleNumbers = vehicleNumbers;
    }

    public void setAdminid(String adminid) {
        this.adminid = adminid;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public void setLoginId(String loginId) {
        this.loginId = loginId;
    }

    public void setStart(Long start) {
        this.start = start;
    }

    public void setEnd(Long end) {
        this.end = end;
    }

    public void setAlerttype(List<String> alerttype) {
        this.alerttype = alerttype;
    }

    public void setUserEntity(String userEntity) {
        this.userEntity = userEntity;
    }
}
