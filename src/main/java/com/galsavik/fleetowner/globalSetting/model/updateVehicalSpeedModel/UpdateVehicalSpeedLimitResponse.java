/*
 * Holds the reply to a speed-limit update. Gson fills the status and message from JSON, and the
 * class exposes getters only.
 */
package com.galsavik.fleetowner.globalSetting.model.updateVehicalSpeedModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UpdateVehicalSpeedLimitResponse {

    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("message")
    @Expose
    private String message;

    public Integer getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
