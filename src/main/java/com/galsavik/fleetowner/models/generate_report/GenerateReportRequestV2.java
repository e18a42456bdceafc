/*
 * Holds a second form of the report request body, with the same ids, lists, report type and time
 * bounds, plus material ids. It has no accessors and no Parcelable support.
 */
package com.galsavik.fleetowner.models.generate_report;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GenerateReportRequestV2 {

    @Expose
    @SerializedName("userId")
    private String userId;
    @Expose
    @SerializedName("adminId")
    private String adminId;
    @Expose
    @SerializedName("pdId")
    private List<String> pdId = null;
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
    @SerializedName("alertType")
    private List<String> alertType = null;
    @Expose
    @SerializedName("fromStp")
    private Long fromStp;
    @Expose
    @SerializedName("toStp")
    private Long toStp;
    /**
     * Each element is an Mtid object, so this serializes as an array of {"mtid": ...} objects
     * rather than plain strings, unlike materialid in GenerateReportRequest.
     */
    @Expose
    @SerializedName("mtids")
    private List<Mtid> mtids = null;




}
