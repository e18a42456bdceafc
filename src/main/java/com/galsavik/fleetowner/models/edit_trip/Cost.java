/*
 * Gson model for the cost object of EditTripRequest; both values are strings, so any arithmetic on
 * them needs parsing first.
 */
package com.galsavik.fleetowner.models.edit_trip;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Cost {
    @SerializedName("perunitrate")
    @Expose
    private String perunitrate;
    @SerializedName("totalunits")
    @Expose
    private String totalunits;

}
