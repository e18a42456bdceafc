/*
 * Gson model for a "bounds" JSON object, holding the two corner objects read from its "southwest"
 * and "northeast" keys.
 */
package com.galsavik.fleetowner.models.geocode;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Bounds  {
    @SerializedName("southwest")
    @Expose
    private Southwest__1 southwest;

    @SerializedName("northeast")
    @Expose
    private Northeast__1 northeast;


}
