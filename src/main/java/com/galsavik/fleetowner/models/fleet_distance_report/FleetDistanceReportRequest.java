/*
 * Carries the filter that is serialized as the fleet distance report request. Gson writes each
 * field under its @SerializedName key, and the Java name does not affect the JSON.
 */
package com.galsavik.fleetowner.models.fleet_distance_report;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FleetDistanceReportRequest {

    @Expose
    @SerializedName("clientid")
    private int clientid;
    @Expose
    @SerializedName("distancetype")
    private String distancetype;
    /**
     * The Java name is camel case but the JSON key is "enterprise_code", so renaming the field
     * changes nothing on the wire.
     */
    @Expose
    @SerializedName("enterprise_code")
    private int enterpriseCode;
    @Expose
    @SerializedName("fromdate")
    private String fromdate;
    @Expose
    @SerializedName("mno")
    private String mno;
    @Expose
    @SerializedName("pdid")
    private String pdid;
    @Expose
    @SerializedName("todate")
    private String todate;
    /**
     * Sent under the camel-case key "adminId", unlike the all-lower-case keys around it.
     */
    @Expose
    @SerializedName("adminId")
    private String adminid;

}
