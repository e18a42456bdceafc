/*
 * Holds the ts and sts Strings under FRData's "tstart" key, with the same shape as Tend.
 */
package com.galsavik.cargodriver.model.currenttrip;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Tstart {

    @SerializedName("ts")
    @Expose
    private String ts;
    @SerializedName("sts")
    @Expose
    private String sts;

}
