/*
 * Wraps a JSON reply in an int status, a message and a list of Details. Gson sets the private
 * fields by reflection, so only getters are offered.
 */
package com.galsavik.fleetowner.models.derived_alert_details.unathorised_driving;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

public class UnathorisedDistanceResponse {
    /**
     * A missing status key leaves the default 0.
     */
    @SerializedName("status")
    @Expose
    private int status;
    @SerializedName("details")
    @Expose
    private List<Details> details;
    @SerializedName("message")
    @Expose
    private String message;

    public int getStatus() {
        return status;
    }

    public List<Details> getDetails() {
        return details;
    }

    public String getMessage() {
        return message;
    }
}
