/*
 * Declares Gson keys mno, clientid and enterprise_code, with the last two held as ints.
 */
package com.galsavik.fleetowner.models.asset_alerts.night_drive;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NightDriveAlertRequest {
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
