package com.galsavik.fleetowner.models.dashboard_geofence_fleetcount;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Response to the geofence count request: a status code and message plus the nested counts. status
 * is an int, so a missing key reads as 0.
 */
public class GeofenceWiseCountResponse {
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("status")
    @Expose
    private int status;
    @SerializedName("geofenceDetails")
    @Expose
    private Geofencedetails geofencedetails;

    /**
     * Null when "geofenceDetails" is absent.
     */
    public Geofencedetails getGeofencedetails() {
        return geofencedetails;
    }

    public String getMessage() {
        return message;
    }

    public int getStatus() {
        return status;
    }
}
