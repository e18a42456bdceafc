/*
 * Request body for adding a device, built by calling setters and then serialized by Gson under the
 * keys in each @SerializedName. The class offers setters only, so the app writes to it but never
 * reads it back.
 */
package com.galsavik.fleetowner.models.amazon;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AmazonAddDeviceReq {

    /**
     * The key here is lowercase adminid, while the delete and list requests use adminId. The wire
     * names come from the annotations, not from the field names.
     */
    @SerializedName("adminid")
    @Expose
    private String adminid;
    /**
     * The numeric ids are boxed Integers, so any left unset stay null, and Gson's default settings
     * leave null fields out of the JSON.
     */
    @SerializedName("clientId")
    @Expose
    private Integer clientId;
    @SerializedName("device")
    @Expose
    private Integer device;
    @SerializedName("deviceModel")
    @Expose
    private Integer deviceModel;
    @SerializedName("deviceType")
    @Expose
    private Integer deviceType;
    @SerializedName("deviceVendor")
    @Expose
    private Integer deviceVendor;
    @SerializedName("imei")
    @Expose
    private String imei;
    @SerializedName("loginId")
    @Expose
    private String loginId;
    @SerializedName("msisdn")
    @Expose
    private String msisdn;
    @SerializedName("saveMode")
    @Expose
    private String saveMode;

    public void setMsisdn(String msisdn) {
        this.msisdn = msisdn;
    }

    public void setAdminid(String adminid) {
        this.adminid = adminid;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public void setClientId(Integer clientId) {
        this.clientId = clientId;
    }

    public void setDevice(Integer device) {
        this.device = device;
    }

    public void setDeviceModel(Integer deviceModel) {
        this.deviceModel = deviceModel;
    }

    public void setDeviceType(Integer deviceType) {
        this.deviceType = deviceType;
    }

    public void setDeviceVendor(Integer deviceVendor) {
        this.deviceVendor = deviceVendor;
    }

    public void setLoginId(String loginId) {
        this.loginId = loginId;
    }

    public void setSaveMode(String saveMode) {
        this.saveMode = saveMode;
    }
}
