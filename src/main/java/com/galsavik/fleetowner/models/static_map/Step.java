/*
 * A single route step, wrapping the polyline object whose points string encodes that step's path.
 */
package com.galsavik.fleetowner.models.static_map;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Step {
    @SerializedName("polyline")
    @Expose
    private Polyline polyline;

    public Polyline getPolyline() {
        return polyline;
    }
}
