/*
 * Request body that Gson writes under the exact, case-sensitive keys given by each
 * @SerializedName, so renaming a Java field leaves the JSON unchanged. It has only setters, and
 * only Gson's reflection reads the values.
 */
package com.galsavik.commons.utils.model.apptracker;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UpdateAssetDriverStatusReq {

    @SerializedName("AppTrackerId")
    @Expose
    private String appTrackerId;

    @SerializedName("clientId")
    @Expose
    private String clientId;


    @SerializedName("adminid")
    @Expose
    private String adminid;
    @SerializedName("loginid")
    @Expose
    private String loginid;
    /**
     * An Integer, so it stays null until set, and Gson's default settings then leave the frsts key
     * out.
     */
    @SerializedName("frsts")
    @Expose
    private Integer frsts;

    public void setFrsts(Integer frsts) {
        this.frsts = frsts;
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

    @SerializedName("MobileNumber")
    @Expose
    private String mobileNumber;


    /**
     * A primitive int, so the OnboardSTS key is always written, as 0 if setOnboardSTS is never
     * called.
     */
    @SerializedName("OnboardSTS")
    @Expose
    private int onboardSTS;

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public void setOnboardSTS(int onboardSTS) {
        this.onboardSTS = onboardSTS;
    }



    public void setAppTrackerId(String appTrackerId) {
        this.appTrackerId = appTrackerId;
    }

}
