/*
 * Gson response holding an integer status and the vehicle list. getVehicle returns the stored
 * list, which is null when the "vehicle" key is absent.
 */
package com.galsavik.fleetowner.models.my_fleet;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

public class MyFleetResponse {
    @SerializedName("status")
    @Expose
    private int status;
    @SerializedName("vehicle")
    @Expose
    private List<Vehicle> vehicle;

    public int getStatus() {
        return status;
    }

    public List<Vehicle> getVehicle() {
        return vehicle;
    }
}
