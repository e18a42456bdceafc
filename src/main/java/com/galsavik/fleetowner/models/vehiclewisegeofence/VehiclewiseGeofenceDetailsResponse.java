/*
 * Top-level Gson target for a geofence details reply, holding status, message, a pagination list
 * and the geofence list, each returned unchanged by its getter.
 */
package com.galsavik.fleetowner.models.vehiclewisegeofence;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class VehiclewiseGeofenceDetailsResponse {

    @SerializedName("status")
    @Expose
    private int status;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * Arrives as a list even though it holds page counters; both lists stay null when their keys
     * are absent, and status reads 0.
     */
    @SerializedName("pagination")
    @Expose
    private List<Pagination> pagination = null;
    @SerializedName("geofence")
    @Expose
    private List<Geofence> geofence = null;

    public List<Pagination> getPagination() {
        return pagination;
    }

    public List<Geofence> getGeofence() {
        return geofence;
    }

    public String getMessage() {
        return message;
    }

    public int getStatus() {
        return status;
    }
}
