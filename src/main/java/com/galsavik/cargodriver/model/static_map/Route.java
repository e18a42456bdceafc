/*
 * One route of a directions reply; Gson fills only its overview_polyline object, and
 * getOverviewPolyline hands it back unchanged.
 */
package com.galsavik.cargodriver.model.static_map;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Route {

    @SerializedName("overview_polyline")
    @Expose
    private OverviewPolyline overviewPolyline;

    public OverviewPolyline getOverviewPolyline() {
        return overviewPolyline;
    }
}
