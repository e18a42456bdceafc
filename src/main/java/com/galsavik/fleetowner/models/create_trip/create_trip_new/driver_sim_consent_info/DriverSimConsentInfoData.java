/*
 * Gson model holding three strings read from the keys "drivermobile", "carrier" and
 * "simtrackstatus", exposed only through getters. The status is kept as raw text, so any
 * comparison against particular values is left to callers. A missing key yields null.
 */
package com.galsavik.fleetowner.models.create_trip.create_trip_new.driver_sim_consent_info;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DriverSimConsentInfoData {

@SerializedName("drivermobile")
@Expose
private String drivermobile;
@SerializedName("carrier")
@Expose
private String carrier;
@SerializedName("simtrackstatus")
@Expose
private String simtrackstatus;

    public String getDrivermobile() {
        return drivermobile;
    }

    public String getCarrier() {
        return carrier;
    }

    public String getSimtrackstatus() {
        return simtrackstatus;
    }
}
