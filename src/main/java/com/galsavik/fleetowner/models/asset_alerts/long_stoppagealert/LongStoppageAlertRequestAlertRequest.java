/*
 * Gson maps these three fields to the clientid, enterprise_code and mno JSON keys; with no
 * declared constructor or accessors, only reflection sets them.
 */
package com.galsavik.fleetowner.models.asset_alerts.long_stoppagealert;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LongStoppageAlertRequestAlertRequest {
    @SerializedName("clientid")
    @Expose
    private int clientid;
    @SerializedName("enterprise_code")
    @Expose
    private int enterpriseCode;
    @SerializedName("mno")
    @Expose
    private String mno;
}
