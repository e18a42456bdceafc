/*
 * Binds a JSON reply of a "data" array, parsed into a list of this package's Data entries, plus an
 * int status and a message string. All three are read through getters only.
 */
package com.galsavik.fleetowner.models.vehiclewisegeofence.unassigned;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

public class UnassignedGeofenceResponse {
    @SerializedName("data")
    @Expose
    private List<Data> data;
    @SerializedName("status")
    @Expose
    private int status;
    @SerializedName("message")
    @Expose
    private String message;

    public List<Data> getData() {
        return data;
    }

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
