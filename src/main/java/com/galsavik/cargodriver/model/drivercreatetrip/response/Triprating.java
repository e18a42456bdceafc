/*
 * Holds a trip rating in which safety is an int and efficiency a double.
 */
package com.galsavik.cargodriver.model.drivercreatetrip.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Triprating {
    @SerializedName("safety")
    @Expose
    private int safety;

    /**
     * Only efficiency keeps a fractional part; safety holds whole numbers.
     */
    @SerializedName("efficiency")
    @Expose
    private double efficiency;
}
