/*
 * Coordinates of a geofence alert, kept as strings exactly as received in the JSON, with no
 * numeric parsing here.
 */
package com.galsavik.fleetowner.models.harman_alerts.geofence;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Data {
    @SerializedName("latitude")
    @Expose
    private String latitude;
    @SerializedName("longitude")
    @Expose
    private String longitude;

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }
}
