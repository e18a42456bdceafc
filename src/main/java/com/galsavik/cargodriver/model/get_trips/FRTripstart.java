/*
 * Has the same shape as FRTripEnd: strings under "ts" and "sts", with no accessors, so only
 * reflection fills or reads them.
 */
package com.galsavik.cargodriver.model.get_trips;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FRTripstart {

    @SerializedName("ts")
    @Expose
    private String ts;
    @SerializedName("sts")
    @Expose
    private String sts;

}
