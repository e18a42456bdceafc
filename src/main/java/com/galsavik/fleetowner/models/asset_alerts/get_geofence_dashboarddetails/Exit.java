/*
 * Holds latitude, longitude and time, which Gson reads as strings from JSON. Nothing converts them
 * to numbers or dates, and each is null if its key is missing.
 */
package com.galsavik.fleetowner.models.asset_alerts.get_geofence_dashboarddetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Exit {
    @SerializedName("latitude")
    @Expose
    private String latitude;
    @SerializedName("longitude")
    @Expose
    private String longitude;
    @SerializedName("time")
    @Expose
    private String time;

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getTime() {
        return time;
    }
}
