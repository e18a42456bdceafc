/*
 * Gson target for the reply that lists unassigned vehicle entities: status, message and a list of
 * VehicleUnassignentities. It reads the same unassignentities key that UnAssignEntityResponse
 * reads, with a different element type.
 */
package com.galsavik.fleetowner.assignentity.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

public class VehicleUnAssignedEntityResponse {
    @SerializedName("status")
    @Expose
    private int status;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("unassignentities")
    @Expose
    private List<VehicleUnassignentities> unassignentities;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<VehicleUnassignentities> getUnassignentities() {
        return unassignentities;
    }
}
