/*
 * Gson model for a rating pair; safety is an int, so a fractional JSON value there fails the
 * parse, while efficiency accepts decimals.
 */
package com.galsavik.cargodriver.model.createtrip.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Triprating {
    @SerializedName("safety")
    @Expose
    private int safety;

    @SerializedName("efficiency")
    @Expose
    private double efficiency;
}
