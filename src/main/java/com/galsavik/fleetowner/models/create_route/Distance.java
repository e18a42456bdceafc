/*
 * Groups a route distance into a deviation, an estimate and a total, which Gson serializes under
 * "deviation", "estimated" and "total"; it has only setters, so the caller fills it before the
 * request is written.
 */
package com.galsavik.fleetowner.models.create_route;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Distance {

    @SerializedName("deviation")
    @Expose
    private Deviation deviation;
    @SerializedName("estimated")
    @Expose
    private Estimated estimated;
    @SerializedName("total")
    @Expose
    private String total;

    public void setDeviation(Deviation deviation) {
        this.deviation = deviation;
    }

    public void setEstimated(Estimated estimated) {
        this.estimated = estimated;
    }

    public void setTotal(String total) {
        this.total = total;
    }
}
