/*
 * Binds a JSON reply of an int status and an int count. Both default to 0 when their keys are
 * absent from the JSON.
 */
package com.galsavik.fleetowner.models.vehicle_derivedalertscounts;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetVehicleDerivedAlertsCountsResponse {
    @SerializedName("status")
    @Expose
    private int status;

    public int getStatus() {
        return status;
    }

    @SerializedName("count")
    @Expose
    private int count;

    public int getCount() {
        return count;
    }
}
