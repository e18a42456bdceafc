/*
 * Gson-mapped pair of an alert type string and a single Alerts object, both readable through
 * getters.
 */
package com.galsavik.fleetowner.models.get_sim_alerts;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Data {

    @SerializedName("alerttype")
    @Expose
    private String alerttype;
    @SerializedName("alerts")
    @Expose
    private Alerts alerts;

    public String getAlerttype() {
        return alerttype;
    }

    public Alerts getAlerts() {
        return alerts;
    }
}
