/*
 * Gson request body that asks for report alerts for the vehicles in pdIds between fromDate and
 * toDate, tagged with adminid and loginid. The only way to set its fields is the full constructor.
 */
package com.galsavik.fleetowner.models.getreportsalerts;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetReportAlertsRequest {
    @Expose
    @SerializedName("pdIds")
    private List<String> pdIds;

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
     * Leaves the lists and strings null and both dates zero, so Gson can build an instance before
     * it fills the fields.
     */
    public GetReportAlertsRequest() {
    }

    public GetReportAlertsRequest(List<String> pdIds, long fromDate, long toDate, String adminid, String loginid) {
        this.pdIds = pdIds;
        this.fromDate = fromDate;
        this.toDate = toDate;
        this.adminid = adminid;
        this.loginid = loginid;
    }
}
