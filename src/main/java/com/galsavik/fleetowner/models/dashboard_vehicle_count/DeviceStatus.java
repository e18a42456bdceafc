/*
 * Gson model for the device-status group: an overall "total" plus active, inactive and provisioned
 * buckets, each with its own count and "pdids" list.
 */
package com.galsavik.fleetowner.models.dashboard_vehicle_count;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DeviceStatus {

    /**
     * Boxed Integer, so a missing "total" reads as null rather than 0.
     */
    @SerializedName("total")
    @Expose
    private Integer total;
    @SerializedName("active")
    @Expose
    private Active active;
    @SerializedName("inactive")
    @Expose
    private InActive inactive;
    @SerializedName("provisioned")
    @Expose
    private Provisioned provisioned;

    public Integer getTotal() {
        return total;
    }

    public Active getActive() {
        return active;
    }

    public InActive getInactive() {
        return inactive;
    }
    public Provisioned getProvisioned() {
        return provisioned;
    }


}
