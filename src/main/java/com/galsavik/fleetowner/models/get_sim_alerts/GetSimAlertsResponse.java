/*
 * Reads a reply with two ints, status and alertCount. Both read as 0 when missing, so an absent
 * count looks like zero alerts.
 */
package com.galsavik.fleetowner.models.get_sim_alerts;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetSimAlertsResponse {
    @SerializedName("status")
    @Expose
    private int status;

    public int getStatus() {
        return status;
    }

    @SerializedName("alertCount")
    @Expose
    private int alertCount;

    public int getAlertCount() {
        return alertCount;
    }
}
