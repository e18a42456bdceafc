/*
 * Holds the integer status and the "details" array of a JSON reply, which Gson turns into a list
 * of this package's Details; the list is null if the key is absent.
 */
package com.galsavik.fleetowner.models.asset_alerts.get_geofence_dashboarddetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

public class GeofenceDashboardDetailsResponse {
    @SerializedName("status")
    @Expose
    private int status;
    @SerializedName("details")
    @Expose
    private List<Details> details;

    public int getStatus() {
        return status;
    }

    public List<Details> getDetails() {
        return details;
    }
}
