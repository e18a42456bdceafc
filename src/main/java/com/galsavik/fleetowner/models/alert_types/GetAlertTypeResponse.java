/*
 * Gson result with a list of AlertTypeData under "data", a status and a message. The status is a
 * boxed Integer, so a reply without "status" yields null rather than 0.
 */
package com.galsavik.fleetowner.models.alert_types;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

public class GetAlertTypeResponse {
    @SerializedName("data")
    @Expose
    private List<AlertTypeData> data;
    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("message")
    @Expose
    private String message;

    public List<AlertTypeData> getData() {
        return data;
    }

    public Integer getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
