/*
 * Gson model that holds perunitrate and totalunits as ints; fractional values in the JSON fail
 * parsing.
 */
package com.galsavik.cargodriver.model.currenttrip;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Cost {
    @SerializedName("perunitrate")
    @Expose
    private int perunitrate;

    @SerializedName("totalunits")
    @Expose
    private int totalunits;
}
