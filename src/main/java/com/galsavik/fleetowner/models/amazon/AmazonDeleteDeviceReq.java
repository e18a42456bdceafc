/*
 * Request body that identifies a device to delete by imei, together with adminId, clientId and
 * loginUserId. All four are strings set through setters and serialized by Gson, unlike the add
 * request, where clientId is an Integer.
 */
package com.galsavik.fleetowner.models.amazon;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AmazonDeleteDeviceReq {
    @SerializedName("adminId")
    @Expose
    private String adminId;
    @SerializedName("clientId")
    @Expose
    private String clientId;
    @SerializedName("imei")
    @Expose
    private String imei;
    @SerializedName("loginUserId")
    @Expose
    private String loginUserId;

    public void setImei(String imei) {
        this.imei = imei;
    }

    public void setAdminId(String adminId) {
        this.adminId = adminId;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public void setLoginUserId(String loginUserId) {
        this.loginUserId = loginUserId;
    }
}
