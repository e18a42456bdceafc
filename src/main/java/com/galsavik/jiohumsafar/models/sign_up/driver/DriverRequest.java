/*
 * Maps a driver's sign-up fields to JSON keys; with no setter or constructor, only reflection, as
 * Gson uses, fills them.
 */
package com.galsavik.jiohumsafar.models.sign_up.driver;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DriverRequest {

    @SerializedName("driver_name")
    @Expose
    private String driverName;
    @SerializedName("driver_mno")
    @Expose
    private String driverMno;
    @SerializedName("driver_email")
    @Expose
    private String driverEmail;
    @SerializedName("driver_passcode")
    @Expose
    private String driverPasscode;
    @SerializedName("enterprise_code")
    @Expose
    private String enterpriseCode;
    /**
     * These last four keys (tms, imei, device_id and pdid) match those in
     * ProfileSwitchConfirmationRequest.
     */
    @SerializedName("tms")
    @Expose
    private String tms;
    @SerializedName("imei")
    @Expose
    private String imei;
    @SerializedName("device_id")
    @Expose
    private String deviceId;
    @SerializedName("pdid")
    @Expose
    private String pdid;


}
