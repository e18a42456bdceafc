/*
 * Mirrors Distance for time figures, with a string total plus estimated and deviation parts. It
 * nests the separate Estimated__1 and Deviation__1 types rather than Estimated and Deviation.
 */
package com.galsavik.fleetowner.models.create_trip.add_route;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Duration {

    @SerializedName("total")
    @Expose
    private String total;
    @SerializedName("estimated")
    @Expose
    private Estimated__1 estimated;
    @SerializedName("deviation")
    @Expose
    private Deviation__1 deviation;

    public Deviation__1 getDeviation() {
        return deviation;
    }

    public Estimated__1 getEstimated() {
        return estimated;
    }

    public String getTotal() {
        return total;
    }
}
