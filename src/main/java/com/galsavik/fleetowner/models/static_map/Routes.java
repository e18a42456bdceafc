/*
 * One route: the whole-route overview polyline plus its legs, and each leg breaks down into steps
 * with their own polylines.
 */
package com.galsavik.fleetowner.models.static_map;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

public class Routes {
    /**
     * Maps the snake_case JSON key onto the camelCase field.
     */
    @SerializedName("overview_polyline")
    @Expose
    private OverviewPolyline overviewPolyline;
    @SerializedName("legs")
    @Expose
    private List<Leg> legs;

    public OverviewPolyline getOverviewPolyline() {
        return overviewPolyline;
    }

    public List<Leg> getLegs() {
        return legs;
    }
}
