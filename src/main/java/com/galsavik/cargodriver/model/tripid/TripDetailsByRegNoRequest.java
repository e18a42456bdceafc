/*
 * Gson model holding one "regno" string, settable here only through reflection.
 */
package com.galsavik.cargodriver.model.tripid;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TripDetailsByRegNoRequest {

    @SerializedName("regno")
    @Expose
    private String regno;
}
