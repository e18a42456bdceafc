/*
 * Gson model for one route step; it exposes the step's Polyline, which is null if the key is
 * absent.
 */
package com.galsavik.cargodriver.model.static_map;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Step {

    @SerializedName("polyline")
    @Expose
    Polyline polyline;

    public Polyline getPolyline() {
        return polyline;
    }
}
