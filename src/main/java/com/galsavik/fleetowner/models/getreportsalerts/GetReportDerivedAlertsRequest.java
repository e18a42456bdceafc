/*
 * Gson request body for derived alerts that names a time window, the admin and login, one vehicle,
 * the alert types to include and a trip. A caller can pass every field to the seven-argument
 * constructor, or start from the empty constructor and fill the fields with setters. No field can
 * be read back.
 */
package com.galsavik.fleetowner.models.getreportsalerts;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetReportDerivedAlertsRequest {
    @Expose
    @SerializedName("fromDate")
    private long fromDate;

    @Expose
    @SerializedName("toDate")
    private long toDate;

    @Expose
    @SerializedName("adminid")
    private String adminid;

    @Expose
    @SerializedName("loginid")
    private String loginid;

    /**
     * The JSON key is camel-cased vehicleRegno, while the Java name and its setter use lowercase
     * vehicleregno. Keep the annotation if either name is renamed.
     */
    @Expose
    @SerializedName("vehicleRegno")
    private String vehicleregno;

    /**
     * Holds the derived alert type names, which are sent as a JSON array of strings.
     */
    @Expose
    @SerializedName("derivedalertType")
    private List<String> derivedalertType;

    @Expose
    @SerializedName("tripid")
    private String tripid;

    public GetReportDerivedAlertsRequest() {
    }

    /**
     * The arguments go in field order and end with tripid. Swapping the two long dates compiles
     * without error and sends a reversed window.
     */
    public GetReportDerivedAlertsRequest(long fromDate, long toDate, String adminid, String loginid, String vehicleregno, List<String> derivedalertType, String tripid) {
        this.fromDate = fromDate;
        this.toDate = toDate;
        this.adminid = adminid;
        this.loginid = loginid;
        this.vehicleregno = vehicleregno;
        this.derivedalertType = derivedalertType;
        this.tripid = tripid;
    }

    public void setVehicleregno(String vehicleregno) {
        this.vehicleregno = vehicleregno;
    }

    public void setDerivedalertType(List<String> derivedalertType) {
        this.derivedalertType = derivedalertType;
    }

    public void setFromDate(long fromDate) {
        this.fromDate = fromDate;
    }

    public void setToDate(long toDate) {
        this.toDate = toDate;
    }

    public void setAdminid(String adminid) {
        this.adminid = adminid;
    }

    public void setLoginid(String loginid) {
        this.loginid = loginid;
    }

    public void setTripid(String tripid) {
        this.tripid = tripid;
    }
}
