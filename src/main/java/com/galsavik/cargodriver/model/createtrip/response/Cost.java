/*
 * Keeps two numbers that Gson reads as doubles. Nothing combines them, and absent keys leave 0.0.
 */
package com.galsavik.cargodriver.model.createtrip.response;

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
