/*
 * Request body for the unauthorised-distance count call, carrying four identifier strings that
 * Gson writes under the listed keys. Only setters exist, so callers fill it and it is read back
 * solely through serialization. With Gson's default settings, any field left unset is null and
 * omitted.
 */
package com.galsavik.fleetowner.models.derived_alert_details.unathorised_driving;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UnauthorisedDistnaceCountRequest {
    @Expose
    @SerializedName("adminemailid")
    private String adminemailid;
    @Expose
    @SerializedName("loginid")
    private String loginid;
    @Expose
    @SerializedName("roleid")
    private String roleid;
    @Expose
    @SerializedName("clientid")
    private String clientid;

    public void setAdminemailid(String adminemailid) {
        this.adminemailid = adminemailid;
    }

    public void setLoginid(String loginid) {
        this.loginid = loginid;
    }

    public void setRoleid(String roleid) {
        this.roleid = roleid;
    }

    public void setClientid(String clientid) {
        this.clientid = clientid;
    }
}
