/*
 * Gson target for the vehicle list. Its key shape matches AssignedEntityListResponse, but elements
 * wrap vehicle data and paging uses VehicleAssignEntityPage.
 */
package com.galsavik.fleetowner.assignentity.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class VehicleAssignedEntityListResponse {
    @SerializedName("assignedEntities")
    @Expose
    private List<VehicleAssignedentities> assignedentities;
    /**
     * Paging details arrive as an array here as well, so they are read from a list element.
     */
    @SerializedName("page")
    @Expose
    private List<VehicleAssignEntityPage> page;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * A missing "status" key leaves this at 0.
     */
    @SerializedName("status")
    @Expose
    private int status;

    public List<VehicleAssignedentities> getAssignedentities() {
        return assignedentities;
    }

    public List<VehicleAssignEntityPage> getPage() {
        return page;
    }

    public String getMessage() {
        return message;
    }

    public int getStatus() {
        return status;
    }
}
