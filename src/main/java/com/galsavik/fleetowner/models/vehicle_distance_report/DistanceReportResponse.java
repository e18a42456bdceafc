/*
 * Binds a JSON reply of an int status and a totalDistance double, which reads as 0.0 if the key is
 * missing.
 */
package com.galsavik.fleetowner.models.vehicle_distance_report;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DistanceReportResponse {
    @SerializedName("status")
    @Expose
    private int status;

    public int getStatus() {
        return status;
    }

    @SerializedName("totalDistance")
    @Expose
    private double totalDistance;

    public double getTotalDistance() {
        return totalDistance;
    }
}
