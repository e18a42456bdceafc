/*
 * Gson model for the data object of a report reply, with one nested object for each alert
 * category. Each category class wraps only an alertInfo list of strings. A category whose key is
 * absent from the JSON stays null, so a reader must check every field before it uses the field.
 */
package com.galsavik.fleetowner.models.getreportsalerts;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetReportData {
    @Expose
    @SerializedName("continueDriveAlert")
    private ContinueDriveAlert continueDriveAlert;

    @Expose
    @SerializedName("geoSpeedViolationAlert")
    private GeoSpeedViolationAlert geoSpeedViolationAlert;

    @Expose
    @SerializedName("longIdleAlert")
    private LongIdleAlert longIdleAlert;

    @Expose
    @SerializedName("longStoppageAlert")
    private LongStoppageAlert longStoppageAlert;

    @Expose
    @SerializedName("nightDriveAlert")
    private NightDriveAlert nightDriveAlert;

    @Expose
    @SerializedName("noGoAlert")
    private NoGoAlert noGoAlert;

    @Expose
    @SerializedName("noStopAlert")
    private NoStopAlert noStopAlert;

    @Expose
    @SerializedName("routeDeviationAlert")
    private RouteDeviationAlert routeDeviationAlert;

    @Expose
    @SerializedName("routeViolationAlert")
    private RouteViolationAlert routeViolationAlert;

    /**
     * Like the other nine fields, this key maps one-to-one onto its category class.
     */
    @Expose
    @SerializedName("suddenStopAlert")
    private SuddenStopAlert suddenStopAlert;
}
