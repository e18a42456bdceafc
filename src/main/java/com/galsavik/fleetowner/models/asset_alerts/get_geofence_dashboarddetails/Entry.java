/*
 * Gson holder for a single "time" string, kept unparsed; it is null if the key is absent.
 */
package com.galsavik.fleetowner.models.asset_alerts.get_geofence_dashboarddetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Entry {
    @SerializedName("time")
    @Expose
    private String time;

    public String getTime() {
        return time;
    }
}
