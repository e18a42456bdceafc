/*
 * Two boxed Double scores, so either is null rather than 0.0 when its key is missing.
 */
package com.galsavik.fleetowner.models.get_trips;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Triprating {
    @SerializedName("efficiency")
    @Expose
    private Double efficiency;
    @SerializedName("safety")
    @Expose
    private Double safety;
}
