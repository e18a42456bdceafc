/*
 * Read-only Gson envelope with an int status and a list of DriverSimConsentInfoData under data.
 * Gson builds an ArrayList for the List type, and data stays null when the key is missing.
 */
package com.galsavik.fleetowner.models.create_trip.create_trip_new.driver_sim_consent_info;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

public class DriverSimConsentInfoResponse {
    @SerializedName("status")
    @Expose
    private int status;
    @SerializedName("data")
    @Expose
    private List<DriverSimConsentInfoData> data;

    public int getStatus() {
        return status;
    }

    public List<DriverSimConsentInfoData> getData() {
        return data;
    }
}
