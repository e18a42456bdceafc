/*
 * Outgoing request body built through setters and serialized by Gson under the annotated
 * snake_case keys. It has no getters.
 */
package com.galsavik.fleetowner.models.driver_trip_history;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DriverTripHistoryRequest {
    @SerializedName("mno")
    @Expose
    private String mno;

    /**
     * clientid and enterpriseCode are ints, so leaving them unset sends 0 rather than omitting the
     * keys.
     */
    @SerializedName("clientid")
    @Expose
    private int clientid;

    @SerializedName("enterprise_code")
    @Expose
    private int enterpriseCode;

    /**
     * from_date and to_date are sent exactly as the strings given, and no format is checked here.
     */
    @SerializedName("from_date")
    @Expose
    private String fromDate;

    @SerializedName("to_date")
    @Expose
    private String toDate;

    @SerializedName("driver_mno")
    @Expose
    private String driverMno;

    /**
     * String fields left unset are null and, under Gson's default settings, dropped from the
     * output.
     */
    @SerializedName("admin_id")
    @Expose
    private String adminId;


    public void setAdminId(String adminId) {
        this.adminId = adminId;
    }

    public void setDriverMno(String driverMno) {
        this.driverMno = driverMno;
    }

    public void setToDate(String toDate) {
        this.toDate = toDate;
    }

    public void setMno(String mno) {
        this.mno = mno;
    }

    public void setFromDate(String fromDate) {
        this.fromDate = fromDate;
    }

    public void setEnterpriseCode(int enterpriseCode) {
        this.enterpriseCode = enterpriseCode;
    }

    public void setClientid(int clientid) {
        this.clientid = clientid;
    }
}
