/*
 * Holds the string values of the JSON keys "ts" and "sts". It has no accessors, so only
 * reflection, as Gson uses, fills or reads them.
 */
package com.galsavik.cargodriver.model.get_trips;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FRTripEnd {

    @SerializedName("ts")
    @Expose
    private String ts;
    @SerializedName("sts")
    @Expose
    private String sts;

}
