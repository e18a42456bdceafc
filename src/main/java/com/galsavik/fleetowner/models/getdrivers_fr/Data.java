/*
 * Read-only driver entry parsed by Gson: the MobileNumber key feeds getMobileNumber, and
 * frregistered feeds getDriverFrregistered.
 */
package com.galsavik.fleetowner.models.getdrivers_fr;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Data {

    public String getMobileNumber() {
        return mobileNumber;
    }

    public int getDriverFrregistered() {
        return driverFrregistered;
    }

    @SerializedName("MobileNumber")
    @Expose
    private String mobileNumber;

    /**
     * Held as an int, so a missing frregistered key reads as 0.
     */
    @SerializedName("frregistered")
    @Expose
    private int driverFrregistered;

}
