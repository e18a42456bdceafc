/*
 * Gson maps the three private fields to the JSON keys mno, clientid and enterprise_code by
 * reflection; the class declares no accessors.
 */
package com.galsavik.fleetowner.models.asset_alerts.geofence_speedviolation;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GeofenceSpeedViolationAlertRequest {
    @SerializedName("mno")
    @Expose
    private String mno;
    @SerializedName("clientid")
    @Expose
    private int clientid;
    @SerializedName("enterprise_code")
    @Expose
    private int enterpriseCode;
}
