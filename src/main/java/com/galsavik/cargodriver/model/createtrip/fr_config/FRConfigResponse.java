/*
 * Response wrapping a status, a list of Details entries and a message. Status and details are read
 * through getters.
 */
package com.galsavik.cargodriver.model.createtrip.fr_config;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FRConfigResponse {
    /**
     * Integer rather than int, so a missing status reads as null and must be checked before
     * unboxing.
     */
    @SerializedName("status")
    @Expose
    private Integer status;
    /**
     * Details arrive as a JSON array, so callers pick an entry from the list. The list may be null
     * or empty.
     */
    @SerializedName("details")
    @Expose
    private List<Details> details;
    @SerializedName("message")
    @Expose
    private String message;

    public Integer getStatus() {
        return status;
    }

    public List<Details> getDetails() {
        return details;
    }
}
