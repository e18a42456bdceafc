/*
 * Request body carrying one vehicle registration number, filled through its setter and written out
 * under the JSON key regno.
 */
package com.galsavik.fleetowner.models.onboardvehiclelive;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MarketVehicleRequest {

    @SerializedName("regno")
    @Expose
    private String regno;

    public void setRegno(String regno) {
        this.regno = regno;
    }
}
