/*
 * Holds perunitrate and totalunits as ints; an absent key reads as 0.
 */
package com.galsavik.fleetowner.models.updateorder;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Cost {

    @Expose
    @SerializedName("perunitrate")
    private int perunitrate;
    @Expose
    @SerializedName("totalunits")
    private int totalunits;

}
