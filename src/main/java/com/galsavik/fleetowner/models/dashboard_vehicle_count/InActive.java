/*
 * Gson model bound to the "inactive" key of the device-status group, holding a count and the
 * identifiers from "pdids".
 */
package com.galsavik.fleetowner.models.dashboard_vehicle_count;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class InActive {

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
