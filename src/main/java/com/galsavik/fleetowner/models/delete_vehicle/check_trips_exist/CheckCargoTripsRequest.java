/*
 * Carries a single imei string for an outgoing body; it has only a setter, so Gson reads the value
 * when serializing.
 */
package com.galsavik.fleetowner.models.delete_vehicle.check_trips_exist;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CheckCargoTripsRequest {
    @SerializedName("imei")
    @Expose
    private String imei;

    public void setImei(String imei) {
        this.imei = imei;
    }
}
