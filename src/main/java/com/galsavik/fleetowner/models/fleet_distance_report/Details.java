/*
 * Holds one row of the fleet distance report as Gson maps it from JSON. Each @SerializedName key
 * binds a field whose Java name can differ, so "totalJourneyTimeHMS" fills totaljourneytimehms.
 */
package com.galsavik.fleetowner.models.fleet_distance_report;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Details {



    @Expose
    @SerializedName("avgdistancekm")
    private String avgdistancekm;
    @Expose
    @SerializedName("date")
    private String date;
    @Expose
    @SerializedName("distance")
    private String distance;
    @Expose
    @SerializedName("totalfleet")
    private int totalfleet;
    @Expose
    @SerializedName("totalJourneyTimeHMS")
    private String totaljourneytimehms;



}
