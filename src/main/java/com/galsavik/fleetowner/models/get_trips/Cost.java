/*
 * Two doubles bound from perunitrate and totalunits; either missing key reads as 0.0, not null.
 */
package com.galsavik.fleetowner.models.get_trips;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Cost {
    @SerializedName("perunitrate")
    @Expose
    private double perunitrate;
    @SerializedName("totalunits")
    @Expose
    private double totalunits;
}
