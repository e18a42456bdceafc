/*
 * Has the same shape as Distance (a deviation, an estimate and a String total), but its first two
 * parts use the types Deviation_1 and Estimated_1, so parts cannot be moved between the two
 * classes.
 */
package com.galsavik.fleetowner.models.create_route;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Duration {

    @SerializedName("deviation")
    @Expose
    private Deviation_1 deviation;
    @SerializedName("estimated")
    @Expose
    private Estimated_1 estimated;
    @SerializedName("total")
    @Expose
    private String total;

    public void setDeviation(Deviation_1 deviation) {
        this.deviation = deviation;
    }

    public void setEstimated(Estimated_1 estimated) {
        this.estimated = estimated;
    }

    public void setTotal(String total) {
        this.total = total;
    }
}
