/*
 * Request body for a paged report query. Gson serializes the user id, report type, page size, page
 * number and a from/to date pair, each set through its own setter. There are no getters, so these
 * values leave the object only through serialization.
 */
package com.galsavik.fleetowner.models.get_generate_report;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetGenerateReportRequest {

    @SerializedName("userId")
    @Expose
    private String userId;
    @SerializedName("reportType")
    @Expose
    private String reportType;
    /**
     * Boxed Integer, so an unset page size stays null and Gson's default settings leave it out of
     * the JSON.
     */
    @SerializedName("pageSize")
    @Expose
    private Integer pageSize;
    @SerializedName("pageNo")
    @Expose
    private Integer pageNo;
    @SerializedName("toDate")
    @Expose
    private String toDate;
    @SerializedName("fromDate")
    @Expose
    private String fromDate;

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setReportType(String reportType) {
        this.reportType = reportType;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    public void setPageNo(Integer pageNo) {
        this.pageNo = pageNo;
    }

    public void setToDate(String toDate) {
        this.toDate = toDate;
    }

    public void setFromDate(String fromDate) {
        this.fromDate = fromDate;
    }

}
