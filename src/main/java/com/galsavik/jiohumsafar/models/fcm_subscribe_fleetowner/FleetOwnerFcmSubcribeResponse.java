/*
 * Parses the fleet-owner subscription reply. Only sts is read through a getter, while Gson fills
 * msg alongside it from the "msg" key.
 */
package com.galsavik.jiohumsafar.models.fcm_subscribe_fleetowner;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FleetOwnerFcmSubcribeResponse {
    @SerializedName("sts")
    @Expose
    private String sts;

    public String getSts() {
        return sts;
    }

    @SerializedName("msg")
    @Expose
    private String msg;
}
