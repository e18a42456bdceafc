/*
 * Gson request body with two string values, filled through its setters and serialized under the
 * JSON keys clientid and userid. A value that is never set stays null, and Gson's default settings
 * leave it out of the output.
 */
package com.galsavik.fleetowner.models.report_drivers;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DriversRequest {

    @SerializedName("clientid")
    @Expose
    private String clientid;
    @SerializedName("userid")
    @Expose
    private String userid;

    public void setClientid(String clientid) {
        this.clientid = clientid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }
}
