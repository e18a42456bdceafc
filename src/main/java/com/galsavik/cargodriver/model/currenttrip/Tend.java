/*
 * Holds the ts and sts Strings read under FRData's "tend" key; Tstart has the same shape.
 */
package com.galsavik.cargodriver.model.currenttrip;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Tend {

    @SerializedName("ts")
    @Expose
    private String ts;
    @SerializedName("sts")
    @Expose
    private String sts;

}
