/*
 * Reads a response holding a details object, a message and an int status. Because status is a
 * primitive, a reply without that key yields 0, while details stays null.
 */
package com.galsavik.fleetowner.models.geofence.assigned_unassigned_assets;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AssignedUnassignedAssetsResponse {
    @SerializedName("details")
    @Expose
    private AssignedUnAssignedDetails details;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("status")
    @Expose
    private int status;

    public AssignedUnAssignedDetails getDetails() {
        return details;
    }

    public String getMessage() {
        return message;
    }

    public int getStatus() {
        return status;
    }
}
