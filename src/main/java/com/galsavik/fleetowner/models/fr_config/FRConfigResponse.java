/*
 * Wraps the fr_config reply. Callers read the status and the list of Details entries through the
 * two getters.
 */
package com.galsavik.fleetowner.models.fr_config;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FRConfigResponse {
    @Expose
    @SerializedName("details")
    private List<Details> details;
    @Expose
    @SerializedName("message")
    private String message;

    /**
     * Integer rather than int, so a missing "status" gives null. Comparing it against an int
     * literal unboxes it and would throw in that case.
     */
    @Expose
    @SerializedName("status")
    private Integer status;

    public Integer getStatus() {
        return status;
    }

    public List<Details> getDetails() {
        return details;
    }
}
