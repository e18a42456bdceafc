/*
 * Gson model of a trip's unit count and per-unit rate as doubles, so fractional values such as 2.5
 * units are kept, and absent keys read as 0.0.
 */
package com.galsavik.cargodriver.model.tripid;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Cost
{
    @SerializedName("totalunits")
    @Expose
    private double totalunits;

    @SerializedName("perunitrate")
    @Expose
    private double perunitrate;

    public double getTotalunits()  { return  totalunits; }

    public double getPerunitrate()  { return  perunitrate; }
}
