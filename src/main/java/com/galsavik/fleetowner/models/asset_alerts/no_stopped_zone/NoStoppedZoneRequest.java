/*
 * Declares Gson keys mno, clientid and enterprise_code, with clientid and enterprise_code held as
 * ints.
 */
package com.galsavik.fleetowner.models.asset_alerts.no_stopped_zone;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NoStoppedZoneRequest {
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
