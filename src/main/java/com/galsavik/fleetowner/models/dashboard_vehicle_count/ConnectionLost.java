/*
 * Gson model for the "connectionLost" bucket of the connectivity counts, mapping the JSON keys
 * "count" and "pdids" onto its fields.
 */
package com.galsavik.fleetowner.models.dashboard_vehicle_count;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ConnectionLost {

    @SerializedName("count")
    @Expose
    private Integer count;
    @SerializedName("pdids")
    @Expose
    private List<String> pdids = null;

    public List<String> getPdids() {
        return pdids;
    }


    public Integer getCount() {
        return count;
    }

}
