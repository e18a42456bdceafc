/*
 * Gson model of the alerts reply, holding a status code, a message, the list of AlertdData and
 * pagination data.
 */
package com.galsavik.fleetowner.alerts.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetAlertsResponse {
    @SerializedName("alertData")
    private List<AlertdData> alertdata;
    /**
     * Pagination arrives as a JSON array of Pagination objects rather than as a single object.
     */
    @SerializedName("pagination")
    private List<Pagination> pagination;
    @SerializedName("message")
    private String message;
    @SerializedName("status")
    private int status;

    public List<AlertdData> getAlertdata() {
        return alertdata;
    }

    public List<Pagination> getPagination() {
        return pagination;
    }

    public String getMessage() {
        return message;
    }

    public int getStatus() {
        return status;
    }
}
