/*
 * Gson target for the reply that lists unassigned entities: status, message and a list under the
 * unassignentities key. Any field missing from the JSON stays null, or 0 for status.
 */
package com.galsavik.fleetowner.assignentity.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

public class UnAssignEntityResponse {
    @SerializedName("status")
    @Expose
    private int status;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("unassignentities")
    @Expose
    private List<Unassignentities> unassignentities;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<Unassignentities> getUnassignentities() {
        return unassignentities;
    }
}
