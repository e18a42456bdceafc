/*
 * Holds Data's cost block as two doubles. A missing or null key leaves the value at 0.0 instead of
 * null.
 */
package com.galsavik.cargodriver.model.drivercreatetrip.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Cost {

    @SerializedName("totalunits")
    @Expose
    private double totalunits;
    @SerializedName("perunitrate")
    @Expose
    private double perunitrate;

}
