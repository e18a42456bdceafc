/*
 * Per-unit rate and number of units for an order, both whole ints. No total is stored, and neither
 * value accepts fractions.
 */
package com.galsavik.fleetowner.models.create_order;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Cost {
    @Expose
    @SerializedName("perunitrate")
    private int perunitrate;
    @Expose
    @SerializedName("totalunits")
    private int totalunits;
}
