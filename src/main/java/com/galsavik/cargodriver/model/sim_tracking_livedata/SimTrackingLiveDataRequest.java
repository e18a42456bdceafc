/*
 * Request body for fetching SIM-tracking live data, filled through two setters and then serialized
 * by Gson under the keys "clientID" and "loginUserID".
 */
package com.galsavik.cargodriver.model.sim_tracking_livedata;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SimTrackingLiveDataRequest {
    /**
     * The key is spelled "clientID" here, while Details reads a separate "clientid" key.
     */
    @SerializedName("clientID")
    @Expose
    private String clientID;
    @SerializedName("loginUserID")
    @Expose
    private String loginUserID;

    public void setClientID(String clientID) {
        this.clientID = clientID;
    }

    public void setLoginUserID(String loginUserID) {
        this.loginUserID = loginUserID;
    }
}
