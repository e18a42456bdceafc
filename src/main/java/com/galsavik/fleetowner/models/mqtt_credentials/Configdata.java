/*
 * Gson model with a single boolean, dailyReportEnabled, that reads as false when absent.
 */
package com.galsavik.fleetowner.models.mqtt_credentials;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Configdata {

    @SerializedName("dailyReportEnabled")
    @Expose
    private boolean dailyreportenabled;
}
