/*
 * Groups a route's distance figures from JSON: a total kept as a string, plus nested estimated and
 * deviation objects. Each getter returns its field as stored, which is null when the key is
 * missing.
 */
package com.galsavik.fleetowner.models.create_trip.add_route;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Distance {

    @SerializedName("total")
    @Expose
    private String total;
    @SerializedName("estimated")
    @Expose
    private Estimated estimated;
    @SerializedName("deviation")
    @Expose
    private Deviation deviation;

    public Deviation getDeviation() {
        return deviation;
    }

    public Estimated getEstimated() {
        return estimated;
    }

    public String getTotal() {
        return total;
    }
}
