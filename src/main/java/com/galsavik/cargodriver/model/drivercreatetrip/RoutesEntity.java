/*
 * Reads the waypoint_order array of one route; the getter returns the parsed list itself, or null
 * when the key was absent.
 */
package com.galsavik.cargodriver.model.drivercreatetrip;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RoutesEntity {

    @Expose
    @SerializedName("waypoint_order")
    private List<Integer> waypoint_order;

    public List<Integer> getWaypoint_order() {
        return waypoint_order;
    }
}
