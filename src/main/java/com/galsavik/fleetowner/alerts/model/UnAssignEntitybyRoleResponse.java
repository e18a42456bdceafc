/*
 * Gson model of a reply holding a status code, a message and a list of UnAssignEntities. The
 * pagination list is parsed but has no getter.
 */
package com.galsavik.fleetowner.alerts.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UnAssignEntitybyRoleResponse {
    @SerializedName("message")
    private String message;
    /**
     * Gson leaves this null when the JSON lacks the key, so callers should check it before
     * iterating.
     */
    @SerializedName("unAssignEntities")
    private List<UnAssignEntities> unAssignEntities;
    @SerializedName("pagination")
    private List<Pagination> pagination;
    @SerializedName("status")
    private int status;

    public String getMessage() {
        return message;
    }

    public int getStatus() {
        return status;
    }

    public List<UnAssignEntities> getUnAssignEntities() {
        return unAssignEntities;
    }
}
