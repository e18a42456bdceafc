/*
 * Gson model for a paged geofence alert reply: a status, a list of Elements records, a paging
 * block and a message, all read-only.
 */
package com.galsavik.fleetowner.models.harman_alerts.geofence;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

public class GeofenceAlertResponse {
    @SerializedName("status")
    @Expose
    private int status;
    @SerializedName("elements")
    @Expose
    private List<Elements> elements;
    /**
     * Resolves by package to the geofence Page, which has the same keys as the alert-level Page
     * but no parcel support.
     */
    @SerializedName("page")
    @Expose
    private Page page;
    @SerializedName("message")
    @Expose
    private String message;

    public int getStatus() {
        return status;
    }

    public List<Elements> getElements() {
        return elements;
    }

    public Page getPage() {
        return page;
    }

    public String getMessage() {
        return message;
    }
}
