/*
 * Gson model with six string fields serialized to the keys clientid, adminid, userid, pdid,
 * fromDate and toDate; date strings pass through unchanged, so callers set their format.
 */
package com.galsavik.cargodriver.model.ignition_logs_alert_data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class IgnitionLogsAlertDataReq {

    @SerializedName("clientid")
    @Expose
    private String clientid;
    @SerializedName("adminid")
    @Expose
    private String adminid;
    @SerializedName("userid")
    @Expose
    private String userid;
    @SerializedName("pdid")
    @Expose
    private String pdid;
    @SerializedName("fromDate")
    @Expose
    private String fromDate;
    @SerializedName("toDate")
    @Expose
    private String toDate;
}
