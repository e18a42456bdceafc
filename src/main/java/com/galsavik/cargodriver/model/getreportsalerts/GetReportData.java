/*
 * Data block of a report reply, with one field for each of ten alert categories; each field wraps
 * an alertInfo string list. Gson fills a field only when its key is present, so any category
 * missing from the reply stays null.
 */
package com.galsavik.cargodriver.model.getreportsalerts;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetReportData {
    @Expose
    @SerializedName("longStoppageAlert")
    private LongStoppageAlert longStoppageAlert;
    @Expose
    @SerializedName("longIdleAlert")
    private LongIdleAlert longIdleAlert;
    @Expose
    @SerializedName("noGoAlert")
    private NoGoAlert noGoAlert;
    @Expose
    @SerializedName("suddenStopAlert")
    private SuddenStopAlert suddenStopAlert;
    @Expose
    @SerializedName("noStopAlert")
    private NoStopAlert noStopAlert;
    @Expose
    @SerializedName("continueDriveAlert")
    private ContinueDriveAlert continueDriveAlert;
    @Expose
    @SerializedName("routeDeviationAlert")
    private RouteDeviationAlert routeDeviationAlert;
    @Expose
    @SerializedName("nightDriveAlert")
    private NightDriveAlert nightDriveAlert;
    @Expose
    @SerializedName("routeViolationAlert")
    private RouteViolationAlert routeViolationAlert;
    /**
     * Same alertInfo shape as every other category field above.
     */
    @Expose
    @SerializedName("geoSpeedViolationAlert")
    private GeoSpeedViolationAlert geoSpeedViolationAlert;


}
