/*
 * Holds a third, smaller form of the report request body, with vehicles, export types, report
 * type, time bounds and geofence ids.
 */
package com.galsavik.fleetowner.models.generate_report;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GenerateReportRequestV3 {

    /**
     * The keys here are lower case "userid" and "adminid", unlike "userId" and "adminId" in the
     * other request forms.
     */
    @Expose
    @SerializedName("userid")
    private String userid;

    @Expose
    @SerializedName("adminid")
    private String adminid;

    @Expose
    @SerializedName("vehicleNumbers")
    private List<String> vehicleNumbers = null;

    @Expose
    @SerializedName("exportType")
    private List<String> exportType = null;

    @Expose
    @SerializedName("reportType")
    private String reportType;


    @Expose
    @SerializedName("fromStp")
    private Long fromStp;

    @Expose
    @SerializedName("toStp")
    private Long toStp;

    /**
     * Sent under "geofenceId", the same key GenerateReportRequest uses for its geofence list.
     */
    @Expose
    @SerializedName("geofenceId")
    private List<String> geofenceId;

}
