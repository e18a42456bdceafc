/*
 * Carries an integer client id, an integer enterprise code and a string mobile number under the
 * JSON keys clientid, enterprise_code and mno.
 */
package com.galsavik.fleetowner.models.asset_alerts.continue_drive;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ContinueDriveAlertRequest {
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
