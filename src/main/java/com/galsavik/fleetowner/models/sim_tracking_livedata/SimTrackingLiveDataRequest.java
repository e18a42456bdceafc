/*
 * Two string fields that Gson maps to the JSON keys clientID and loginUserID; there are only
 * setters, so code fills the object and reads nothing back.
 */
package com.galsavik.fleetowner.models.sim_tracking_livedata;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SimTrackingLiveDataRequest {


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
