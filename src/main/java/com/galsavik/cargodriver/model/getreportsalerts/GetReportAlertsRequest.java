/*
 * Request body that Gson serializes to ask for report alerts over a fromDate to toDate range for a
 * list of pdIds, with adminid and loginid.
 */
package com.galsavik.cargodriver.model.getreportsalerts;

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

    public GetReportAlertsRequest() {

    }
    /**
     * Keeps the caller's list by reference, so changes made to it before serialization appear in
     * the JSON. Both dates go out as plain JSON numbers.
     */
    public GetReportAlertsRequest(List<String> pdIds, long fromDate, long toDate, String adminid, String loginid) {
        this.pdIds = pdIds;
        this.fromDate = fromDate;
        this.toDate = toDate;
        this.adminid = adminid;
        this.loginid = loginid;
    }

}
