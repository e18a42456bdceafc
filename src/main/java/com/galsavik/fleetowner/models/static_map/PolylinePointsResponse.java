/*
 * Root of a directions reply: a string status and a list of routes. Each route gives an overview
 * polyline and per-leg steps.
 */
package com.galsavik.fleetowner.models.static_map;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

public class PolylinePointsResponse {
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("routes")
    @Expose
    private List<Routes> routes;

    public String getStatus() {
        return status;
    }

    public List<Routes> getRoutes() {
        return routes;
    }
}
