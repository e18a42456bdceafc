/*
 * Gson fills this object from the reply to an alert-setting request, including its list of
 * per-entity results.
 */
package com.galsavik.fleetowner.models.add_alert;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AddAlertSettingResponse {
    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("settingId")
    @Expose
    private String settingId;
    @SerializedName("data")
    @Expose
    private List<AddAlertResData> data;

    /**
     * Returns null when the reply has no status key, so unboxing the result to int would throw.
     */
    public Integer getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

}
