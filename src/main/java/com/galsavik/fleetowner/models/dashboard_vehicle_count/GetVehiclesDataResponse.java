/*
 * Receives a status code and a list of Elements records, a type taken from the
 * harman_vehicle_status package, so changes to that class alter how this reply parses.
 */
package com.galsavik.fleetowner.models.dashboard_vehicle_count;

import com.galsavik.fleetowner.models.harman_vehicle_status.Elements;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

public class GetVehiclesDataResponse {
    @SerializedName("status")
    @Expose
    private int status;
    @SerializedName("elements")
    @Expose
    private List<Elements> elements;

    public int getStatus() {
        return status;
    }

    public List<Elements> getElements() {
        return elements;
    }
}
