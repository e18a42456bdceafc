/*
 * Holds the list under key "vehicle"; getVehicle returns null when the key is absent, since the
 * field starts as null.
 */
package com.galsavik.fleetowner.models.addvehicle_get_updateddate;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Devices {

    @SerializedName("vehicle")
    @Expose
    private List<Vehicle> vehicle = null;

    public List<Vehicle> getVehicle() {
        return vehicle;
    }
}
