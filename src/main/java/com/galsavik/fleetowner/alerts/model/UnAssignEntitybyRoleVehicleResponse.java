/*
 * Holds the parsed reply of the vehicle unassigned-entity lookup that FleetOwnerAlertsRepository
 * returns. Gson fills each field from the JSON key in its SerializedName, and leaves the field of
 * any absent key at null or zero.
 */
package com.galsavik.fleetowner.alerts.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UnAssignEntitybyRoleVehicleResponse {

    @SerializedName("message")
    private String message;

    @SerializedName("status")
    private int status;

    @SerializedName("pagination")
    private List<Pagination> pagination;

    @SerializedName("unAssignEntities")
    private List<VehicleUnAssignEntities> unAssignEntities;

    public String getMessage(){
        return message;
    }

    public int getStatus(){
        return status;
    }

    public List<VehicleUnAssignEntities> getUnAssignEntities(){
        return unAssignEntities;
    }
}
