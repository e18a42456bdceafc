/*
 * Gson target for a rate and a unit count as doubles. Only totalunits is readable, and it stays
 * 0.0 when its key is absent.
 */
package com.galsavik.fleetowner.models.driver_trip_history;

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
}
