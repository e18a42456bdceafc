/*
 * Gson request body with one field, sent under the JSON key "regno"; setRegno is the only way to
 * fill it, and until then it is null.
 */
package com.galsavik.fleetowner.models.create_trip.create_trip_new.addmarket_vehicle;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AddMarketVehicleRequest {

    @SerializedName("regno")
    @Expose
    private String regno;

    public void setRegno(String regno) {
        this.regno = regno;
    }
}
