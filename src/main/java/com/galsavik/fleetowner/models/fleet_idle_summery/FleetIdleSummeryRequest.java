/*
 * Holds the client, enterprise, mobile number and date range that are serialized as the idle
 * summary request. The date keys use snake case.
 */
package com.galsavik.fleetowner.models.fleet_idle_summery;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FleetIdleSummeryRequest {

    @Expose
    @SerializedName("clientid")
    private int clientid;
    @Expose
    @SerializedName("enterprise_code")
    private int enterpriseCode;
    /**
     * The field fromDate is sent as "from_date", and toDate below likewise as "to_date".
     */
    @Expose
    @SerializedName("from_date")
    private String fromDate;
    @Expose
    @SerializedName("mno")
    private String mno;
    @Expose
    @SerializedName("to_date")
    private String toDate;



}
