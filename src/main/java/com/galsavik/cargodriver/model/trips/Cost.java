/*
 * Gson model of "totalunits" and "perunitrate" kept as strings with no accessors; parse them
 * before any arithmetic.
 */
package com.galsavik.cargodriver.model.trips;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Cost {


    @SerializedName("totalunits")
    @Expose
    private String totalunits;
    @SerializedName("perunitrate")
    @Expose
    private String perunitrate;
}
