/*
 * One entry of the reply's element list, linking the per-device trip analysis details with an
 * overall trip count. Only the details can be reached through a getter.
 */
package com.galsavik.fleetowner.models.device_triphistory;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Element {

    @SerializedName("tripAnalysisDetails")
    @Expose
    private List<TripAnalysisDetail> tripAnalysisDetails;

    @SerializedName("tripAnalysisSummary")
    @Expose
    private TripAnalysisSummary tripAnalysisSummary;

    public List<TripAnalysisDetail> getTripAnalysisDetails() {
        return tripAnalysisDetails;
    }

}
