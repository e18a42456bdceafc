/*
 * Reply data about a driver's SIM: carrier, tracking status and mobile number. Getters exist only
 * for the first two. Both are strings, so any check against a status code is a string comparison.
 */
package com.galsavik.cargodriver.model.createtrip.driver_sim_consent_info;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DriverSimConsentInfoData {
    @SerializedName("carrier")
    @Expose
    private String carrier;
    @SerializedName("simtrackstatus")
    @Expose
    private String simtrackstatus;
    @SerializedName("drivermobile")
    @Expose
    private String drivermobile;

    public String getCarrier() {
        return carrier;
    }

    public String getSimtrackstatus() {
        return simtrackstatus;
    }
}
