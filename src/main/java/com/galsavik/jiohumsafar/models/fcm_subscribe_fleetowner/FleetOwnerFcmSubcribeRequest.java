/*
 * Builds a fleet owner's push-subscription request through setters for Gson to serialize.
 * enterpriseCode and profileId are sent under the snake_case keys enterprise_code and profile_id.
 * The int fields default to 0 and are written as 0 if they are never set.
 */
package com.galsavik.jiohumsafar.models.fcm_subscribe_fleetowner;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FleetOwnerFcmSubcribeRequest {
    @SerializedName("mno")
    @Expose
    private String mno;
    @SerializedName("enterprise_code")
    @Expose
    private int enterpriseCode;
    @SerializedName("profile_id")
    @Expose
    private int profileId;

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

    public void setProfileId(int profileId) {
        this.profileId = profileId;
    }

    public void setMno(String mno) {
        this.mno = mno;
    }

    public void setEnterpriseCode(int enterpriseCode) {
        this.enterpriseCode = enterpriseCode;
    }

    public void setDevice(Device device) {
        this.device = device;
    }
}
