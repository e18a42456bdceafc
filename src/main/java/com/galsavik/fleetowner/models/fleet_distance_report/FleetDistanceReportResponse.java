/*
 * Wraps the fleet distance report reply: a status code, a message and a list of per-row Details
 * entries.
 */
package com.galsavik.fleetowner.models.fleet_distance_report;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FleetDistanceReportResponse {

    /**
     * Gson leaves this null, not empty, when the reply has no "details" key.
     */
    @Expose
    @SerializedName("details")
    private List<Details> details;
    @Expose
    @SerializedName("message")
    private String message;
    @Expose
    @SerializedName("status")
    private int status;


}
