/*
 * Groups the Tstart and Tend objects read from the JSON keys "tstart" and "tend"; each stays null
 * if its key is absent.
 */
package com.galsavik.cargodriver.model.currenttrip;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FRData {

    @SerializedName("tend")
    @Expose
    private Tend tend;
    @SerializedName("tstart")
    @Expose
    private Tstart tstart;

}
