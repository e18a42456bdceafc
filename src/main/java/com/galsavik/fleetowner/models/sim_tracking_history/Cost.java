/*
 * Unit count and per-unit rate from a history record's cost object. Both are boxed, so a missing
 * key leaves null.
 */
package com.galsavik.fleetowner.models.sim_tracking_history;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Cost {

    @SerializedName("totalunits")
    @Expose
    private Integer totalunits;
    @SerializedName("perunitrate")
    @Expose
    private Integer perunitrate;

}
