/*
 * Wraps one element of the vehicle assignedEntities array, whose details sit under the nested
 * "data" key.
 */
package com.galsavik.fleetowner.assignentity.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VehicleAssignedentities {
    @SerializedName("data")
    @Expose
    private VehicleAssignedEntitiesData data;

    public VehicleAssignedEntitiesData getData() {
        return data;
    }
}
