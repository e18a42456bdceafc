/*
 * Holds the parameters of a vehicle history report request. Callers fill it only through the
 * setters, and Gson writes each field to JSON under the key in its @SerializedName. There are no
 * getters, so the values are read back only through serialization. Every field has a boxed or
 * reference type, so a field left unset stays null and, under Gson's default settings, is left out
 * of the JSON instead of being sent as zero or false.
 */
package com.galsavik.fleetowner.models.vehicle_history_report;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class VehicleHistoryReportReq {
    @SerializedName("pdid")
    @Expose
    private String pdid;
    @SerializedName("regno")
    @Expose
    private String regno;
    /**
     * fromtime and totime are stored as given by their setters, so keeping the start before the
     * end is up to the caller.
     */
    @SerializedName("fromtime")
    @Expose
    private Long fromtime;
    @SerializedName("totime")
    @Expose
    private Long totime;
    @SerializedName("drivermno")
    @Expose
    private String drivermno;
    @SerializedName("adminid")
    @Expose
    private String adminid;
    /**
     * Serialized as a JSON array of strings. The explicit null matches the default, so the key is
     * omitted under Gson's defaults until setExportType is called.
     */
    @SerializedName("exportType")
    @Expose
    private List<String> exportType = null;
    @SerializedName("userid")
    @Expose
    private String userid;
    @SerializedName("reportname")
    @Expose
    private String reportname;
    @SerializedName("clientID")
    @Expose
    private String clientID;
    @SerializedName("frequency")
    @Expose
    private Integer frequency;
    @SerializedName("trackingsource")
    @Expose
    private String trackingsource;
    @SerializedName("tripId")
    @Expose
    private String tripId;
    @SerializedName("isVehHistory")
    @Expose
    private Boolean isVehHistory;

    public void setPdid(String pdid) {
        this.pdid = pdid;
    }

    public void setRegno(String regno) {
        this.regno = regno;
    }

    public void setFromtime(Long fromtime) {
        this.fromtime = fromtime;
    }

    public void setTotime(Long totime) {
        this.totime = totime;
    }

    public void setDrivermno(String drivermno) {
        this.drivermno = drivermno;
    }

    public void setAdminid(String adminid) {
        this.adminid = adminid;
    }

    /**
     * Stores the caller's list reference itself, so later changes to that list show up when the
     * request is serialized.
     */
    public void setExportType(List<String> exportType) {
        this.exportType = exportType;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public void setReportname(String reportname) {
        this.reportname = reportname;
    }

    public void setClientID(String clientID) {
        this.clientID = clientID;
    }

    public void setFrequency(Integer frequency) {
        this.frequency = frequency;
    }

    public void setTrackingsource(String trackingsource) {
        this.trackingsource = trackingsource;
    }

    public void setTripId(String tripId) {
        this.tripId = tripId;
    }

    public void setIsVehHistory(Boolean isVehHistory) {
        this.isVehHistory = isVehHistory;
    }

}
