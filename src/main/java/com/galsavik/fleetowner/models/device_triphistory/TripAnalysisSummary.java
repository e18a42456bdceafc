/*
 * Holds the total trip count of a reply, or null when the key is absent.
 */
package com.galsavik.fleetowner.models.device_triphistory;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TripAnalysisSummary {

    @SerializedName("totalTrips")
    @Expose
    private Integer totalTrips;
}
