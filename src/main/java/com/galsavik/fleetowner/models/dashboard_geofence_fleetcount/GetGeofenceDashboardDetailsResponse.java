/*
 * Receives a reply holding a list of Details entries plus status and message, all filled by Gson;
 * a missing details key leaves the list null, and a missing status reads as 0.
 */
package com.galsavik.fleetowner.models.dashboard_geofence_fleetcount;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

public class GetGeofenceDashboardDetailsResponse {
    @SerializedName("details")
    @Expose
    private List<Details> details;
    @SerializedName("status")
    @Expose
    private int status;
    @SerializedName("message")
    @Expose
    private String message;

    public List<Details> getDetails() {
        return details;
    }

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
