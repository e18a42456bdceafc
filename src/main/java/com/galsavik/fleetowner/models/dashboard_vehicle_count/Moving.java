/*
 * Gson model for the "moving" bucket of the connectivity counts, holding a count and the
 * identifiers read from "pdids".
 */
package com.galsavik.fleetowner.models.dashboard_vehicle_count;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Moving {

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
