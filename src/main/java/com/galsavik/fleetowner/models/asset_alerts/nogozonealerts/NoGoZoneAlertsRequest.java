/*
 * Request body that serializes clientid and enterprise_code as ints and mno as a string, and it
 * has no accessors.
 */
package com.galsavik.fleetowner.models.asset_alerts.nogozonealerts;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NoGoZoneAlertsRequest {
    @Expose
    @SerializedName("clientid")
    private int clientid;
    @Expose
    @SerializedName("enterprise_code")
    private int enterpriseCode;
    @Expose
    @SerializedName("mno")
    private String mno;
}
