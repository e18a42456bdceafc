/*
 * Carries the body of a speed-limit update request, which Gson writes out under the JSON keys
 * given in each @SerializedName. OverspeedLimitActivityRepository hands it unchanged to the
 * service call that updates vehicle speed limits. It has setters only, so callers fill it in and
 * serialization reads the fields directly.
 */
package com.galsavik.fleetowner.globalSetting.model.updateVehicalSpeedModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UpdateSpeedLimitRequestObject {

    /**
     * Serialized under the lower-case key clientid, not under the camel-case field name.
     */
    @SerializedName("clientid")
    @Expose
    private String clientId;
    @SerializedName("selectedVehicles")
    @Expose
    private List<String> selectedVehicles;
    @SerializedName("loginUserId")
    @Expose
    private String loginUserId;
    /**
     * Both speed limits and the threshold time are sent as strings, so callers must format any
     * numbers before setting them.
     */
    @SerializedName("defaultSpeedLimit")
    @Expose
    private String defaultSpeedLimit;
    @SerializedName("updatedSpeedLimit")
    @Expose
    private String updatedSpeedLimit;
    @SerializedName("updateThresholdTime")
    @Expose
    private String updateThresholdTime;

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public void setSelectedVehicles(List<String> selectedVehicles) {
        this.selectedVehicles = selectedVehicles;
    }

    public void setLoginUserId(String loginUserId) {
        this.loginUserId = loginUserId;
    }

    public void setDefaultSpeedLimit(String defaultSpeedLimit) {
        this.defaultSpeedLimit = defaultSpeedLimit;
    }

    public void setUpdatedSpeedLimit(String updatedSpeedLimit) {
        this.updatedSpeedLimit = updatedSpeedLimit;
    }

    public void setUpdateThresholdTime(String updateThresholdTime) {
        this.updateThresholdTime = updateThresholdTime;
    }
}
