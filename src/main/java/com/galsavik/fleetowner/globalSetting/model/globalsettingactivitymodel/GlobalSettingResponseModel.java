/*
 * Top-level Gson response: an Integer status, a Data payload with pagination and vehicles, and a
 * message string. All are read-only after parsing and null when absent.
 */
package com.galsavik.fleetowner.globalSetting.model.globalsettingactivitymodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GlobalSettingResponseModel {
    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("data")
    @Expose
    private Data data;
    @SerializedName("message")
    @Expose
    private String message;

    public Integer getStatus() {
        return status;
    }

    public Data getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }
}
