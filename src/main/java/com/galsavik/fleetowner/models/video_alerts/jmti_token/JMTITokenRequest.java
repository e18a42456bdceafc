/*
 * Request body for a JMTI token call: callers fill it through the setters, and Gson writes each
 * field under its SerializedName key, so enterprise_id goes out in snake_case. There are no
 * getters, and a field whose setter is never called stays null.
 */
package com.galsavik.fleetowner.models.video_alerts.jmti_token;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class JMTITokenRequest {
    @SerializedName("mno")
    @Expose
    private String mno;
    @SerializedName("passcode")
    @Expose
    private String passcode;
    @SerializedName("type")
    @Expose
    private String type;
    @SerializedName("enterprise_id")
    @Expose
    private String enterprise_id;

    public void setMno(String mno) {
        this.mno = mno;
    }

    public void setPasscode(String passcode) {
        this.passcode = passcode;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setEnterprise_id(String enterprise_id) {
        this.enterprise_id = enterprise_id;
    }
}
