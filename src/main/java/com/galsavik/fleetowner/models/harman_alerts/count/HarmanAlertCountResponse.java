/*
 * Top-level result of the alert count call, holding a status and the Elements wrapper around the
 * per-type counts.
 */
package com.galsavik.fleetowner.models.harman_alerts.count;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class HarmanAlertCountResponse {

    /**
     * The status is a boxed Integer, so a missing status is null, and unboxing that null throws
     * NullPointerException.
     */
    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("elements")
    @Expose
    private Elements elements;

    public Integer getStatus() {
        return status;
    }

    public Elements getElements() {
        return elements;
    }
}
