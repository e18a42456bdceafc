/*
 * Gson model of a per-unit rate and a unit count, both read as whole ints.
 */
package com.galsavik.cargodriver.model.tripdetails;

import com.google.gson.annotations.SerializedName;

public class Cost
{
    @SerializedName("perunitrate")
    private int perunitrate;
    @SerializedName("totalunits")
    private int totalunits;
}
