/*
 * Gson model of an order's cost with integer perunitrate and totalunits; absent keys leave zero.
 */
package com.galsavik.cargodriver.model.orders;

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
