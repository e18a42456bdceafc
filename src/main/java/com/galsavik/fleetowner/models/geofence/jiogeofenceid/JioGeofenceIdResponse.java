/*
 * Reads a response with a data object, an int status and a message. Missing keys leave data and
 * message null and status 0.
 */
package com.galsavik.fleetowner.models.geofence.jiogeofenceid;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class JioGeofenceIdResponse {
    @SerializedName("data")
    @Expose
    private GeofenceIdResponseData data;
    @SerializedName("status")
    @Expose
    private int status;
    @SerializedName("message")
    @Expose
    private String message;

    public GeofenceIdResponseData getData() {
        return data;
    }

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
