/*
 * Carries one string, pdId, set by its setter and written by Gson under the key pdId; left unset,
 * it stays null.
 */
package com.galsavik.fleetowner.models.delete_vehicle;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VehicleDeleteRequest {
    @SerializedName("pdId")
    @Expose
    private String pdId;

    public void setPdId(String pdId) {
        this.pdId = pdId;
    }
}
