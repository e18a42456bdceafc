/*
 * Builds a push-subscription request for a cargo driver through setters, and Gson serializes it
 * under the key in each annotation. The three int fields default to 0 rather than null, so an
 * enterprise code, profile id or client id that is never set is still written as 0.
 */
package com.galsavik.jiohumsafar.models.fcm_subscribe_cargodriver;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CargoDriverFcmSubcribeRequest {
    @SerializedName("mno")
    @Expose
    private String mno;
    @SerializedName("enterprise_code")
    @Expose
    private int enterprise_code;
    @SerializedName("profile_id")
    @Expose
    private int profile_id;

    public void setProfile_id(int profile_id) {
        this.profile_id = profile_id;
    }

    public void setClientid(int clientid) {
        this.clientid = clientid;
    }

    @SerializedName("clientid")
    @Expose
    private int clientid;
    /**
     * This resolves to the Device class in this same package, not the one in fcm_subscribe.
     */
    @SerializedName("device")
    @Expose
    private Device device;

    public void setEnterprise_code(int enterprise_code) {
        this.enterprise_code = enterprise_code;
    }

    public void setMno(String mno) {
        this.mno = mno;
    }

    public void setDevice(Device device) {
        this.device = device;
    }
}
