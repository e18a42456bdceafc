/*
 * Wraps the vehicleList JSON array, which Gson parses into VehicleList entries; a missing key
 * leaves the list null.
 */
package com.galsavik.fleetowner.models.vehicle_list;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class VehicleListResponse {
    @SerializedName("vehicleList")
    @Expose
    private List<VehicleList> vehicleList;

}
