/*
 * Gson target for a paged list of assigned entities, plus a server message and status code.
 * Callers only read it through getters.
 */
package com.galsavik.fleetowner.assignentity.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AssignedEntityListResponse {
    @SerializedName("assignedEntities")
    @Expose
    private List<Assignedentities> assignedentities;
    /**
     * Paging details arrive as a JSON array rather than one object, so callers read them from a
     * list element.
     */
    @SerializedName("page")
    @Expose
    private List<Page> page;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * A missing "status" key leaves this at 0.
     */
    @SerializedName("status")
    @Expose
    private int status;

    public List<Assignedentities> getAssignedentities() {
        return assignedentities;
    }

    public List<Page> getPage() {
        return page;
    }

    public String getMessage() {
        return message;
    }

    public int getStatus() {
        return status;
    }
}
