/*
 * Groups the trip analyses of one device under its pdId. The getter returns the list exactly as
 * Gson built it, so it can be null.
 */
package com.galsavik.fleetowner.models.device_triphistory;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TripAnalysisDetail {

    @SerializedName("pdId")
    @Expose
    private String pdId;

    @SerializedName("tripAnalysis")
    @Expose
    private List<TripAnalysi> tripAnalysis ;

    public List<TripAnalysi> getTripAnalysis() {
        return tripAnalysis;
    }

}
