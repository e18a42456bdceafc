/*
 * Wraps a response holding a status string and a routes list of RoutesEntity; the getters return
 * the stored references, which are null when the keys were absent.
 */
package com.galsavik.cargodriver.model.drivercreatetrip;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class WaypointsOrderResponse {

    @Expose
    @SerializedName("status")
    private String status;
    @Expose
    @SerializedName("routes")
    private List<RoutesEntity> routes;

    public String getStatus() {
        return status;
    }

    public List<RoutesEntity> getRoutes() {
        return routes;
    }
}
