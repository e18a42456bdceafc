/*
 * Gson fills this response with msg, sts and the vehicle_types list; the list stays null when that
 * key is absent.
 */
package com.galsavik.fleetowner.models.get_truck_types;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetTruckTypeResponse {
    @SerializedName("msg")
    @Expose
    private String msg;
    @SerializedName("sts")
    @Expose
    private String sts;
    @SerializedName("vehicle_types")
    @Expose
    private List<VehicleTypes> vehicleTypes = null;


}
