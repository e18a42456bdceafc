/*
 * Gson result holding a status integer and a "details" JSON array, turned into a list of Details
 * from this package; without that key the list is null.
 */
package com.galsavik.fleetowner.models.add_vehicle_dropdown;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

public class AddVehicleDropdownResponse {
    @SerializedName("status")
    @Expose
    private int status;
    @SerializedName("details")
    @Expose
    private List<Details> details;

    public int getStatus() {
        return status;
    }

    public List<Details> getDetails() {
        return details;
    }
}
