/*
 * Request body sending one driver mobile number under "drivermobile", the same key the matching
 * reply data uses.
 */
package com.galsavik.cargodriver.model.createtrip.driver_sim_consent_info;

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
