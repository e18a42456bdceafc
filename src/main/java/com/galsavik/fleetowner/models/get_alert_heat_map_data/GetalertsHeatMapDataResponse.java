/*
 * Reads a response with an Integer status, a list of HeatMapData entries and a message. status is
 * null, not 0, when the reply lacks that key, and data is null when absent.
 */
package com.galsavik.fleetowner.models.get_alert_heat_map_data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

public class GetalertsHeatMapDataResponse {
    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("data")
    @Expose
    private List<HeatMapData> data;
    @SerializedName("message")
    @Expose
    private String message;

    public Integer getStatus() {
        return status;
    }

    public List<HeatMapData> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }
}
