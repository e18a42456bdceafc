/*
 * Holds two boxed Double scores, safety and efficiency, which stay null rather than 0.0 when
 * absent from the JSON.
 */
package com.galsavik.cargodriver.model.get_trips;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Triprating {

    @SerializedName("safety")
    @Expose
    private Double safety;
    @SerializedName("efficiency")
    @Expose
    private Double efficiency;

}
