/*
 * Carries an admin id, a login id, a client id and a mobile number as a JSON request body under
 * the keys named in the annotations. The class has only setters, so callers fill it one field at a
 * time and Gson reads the private fields directly.
 */
package com.galsavik.fleetowner.models.appbasedtracking;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AppBasedTrackingSendingSMSRequest {

    @SerializedName("adminid")
    @Expose
    private String adminid;
    @SerializedName("loginid")
    @Expose
    private String loginid;
    @SerializedName("clientId")
    @Expose
    private String clientId;
    @SerializedName("mobileNumber")
    @Expose
    private String mobileNumber;

    public void setAdminid(String adminid) {
        this.adminid = adminid;
    }

    public void setLoginid(String loginid) {
        this.loginid = loginid;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }


}
