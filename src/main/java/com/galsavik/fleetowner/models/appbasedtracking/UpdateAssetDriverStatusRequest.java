/*
 * Builds a JSON request that pairs an app tracker id and a mobile number with admin, login and
 * client ids and an integer onboard status. Like the SMS request, it has setters only, so Gson
 * serializes the private fields by reflection.
 */
package com.galsavik.fleetowner.models.appbasedtracking;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UpdateAssetDriverStatusRequest {

    @SerializedName("AppTrackerId")
    @Expose
    private String AppTrackerId;
    @SerializedName("adminid")
    @Expose
    private String adminid;
    @SerializedName("loginid")
    @Expose
    private String loginid;
    @SerializedName("clientId")
    @Expose
    private String clientId;
    @SerializedName("MobileNumber")
    @Expose
    private String MobileNumber;
    /**
     * OnboardSTS is a primitive int, so it is always present in the JSON and is sent as 0 if the
     * setter was never called.
     */
    @SerializedName("OnboardSTS")
    @Expose
    private int OnboardSTS;

    public void setAppTrackerId(String AppTrackerId) {
        this.AppTrackerId = AppTrackerId;
    }

    public void setAdminid(String adminid) {
        this.adminid = adminid;
    }

    public void setLoginid(String loginid) {
        this.loginid = loginid;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public void setMobileNumber(String MobileNumber) {
        this.MobileNumber = MobileNumber;
    }

    public void setOnboardSTS(int OnboardSTS) {
        this.OnboardSTS = OnboardSTS;
    }
}
