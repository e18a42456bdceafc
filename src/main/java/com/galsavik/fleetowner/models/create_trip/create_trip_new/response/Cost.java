/*
 * Maps the cost block into two doubles. An absent key leaves 0.0 rather than null, so a product
 * such as 12.5 × 40 = 500.0 becomes 0.0 without any error.
 */
package com.galsavik.fleetowner.models.create_trip.create_trip_new.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Cost {

    @SerializedName("perunitrate")
    @Expose
    private double perunitrate;
    @SerializedName("totalunits")
    @Expose
    private double totalunits;

    public double getTotalunits() {
        return totalunits;
    }

    public double getPerunitrate() {
        return perunitrate;
    }
}
