/*
 * JSON body with a single clientID field, set through setClientid and read only by Gson.
 */
package com.galsavik.fleetowner.alerts.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DefaultAlertsRequest {
    @SerializedName("clientID")
    @Expose
    private String clientid;

    public void setClientid(String clientid) {
        this.clientid = clientid;
    }
}
