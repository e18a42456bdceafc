/*
 * Gson request body with one field, sent under "drivermobile", the same key that
 * DriverSimConsentInfoData reads back.
 */
package com.galsavik.fleetowner.models.create_trip.create_trip_new.driver_sim_consent_info;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DriverSimConsentInfoRequest {

    @SerializedName("drivermobile")
    @Expose
    private String drivermobile;


    public void setDrivermobile(String drivermobile) {
        this.drivermobile = drivermobile;
    }
}
