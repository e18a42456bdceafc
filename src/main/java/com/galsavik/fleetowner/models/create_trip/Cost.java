/*
 * Carries "perunitrate" and "totalunits" as Strings, so any arithmetic on them needs parsing
 * first.
 */
package com.galsavik.fleetowner.models.create_trip;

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
