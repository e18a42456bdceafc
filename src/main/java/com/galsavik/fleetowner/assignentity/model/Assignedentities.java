/*
 * Wraps each element of the assignedEntities array, whose entity details sit under a nested "data"
 * key.
 */
package com.galsavik.fleetowner.assignentity.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Assignedentities {
    @SerializedName("data")
    @Expose
    private Data data;

    public Data getData() {
        return data;
    }
}
