/*
 * Aggregate driver statistics plus driver and vehicle document lists, parsed by Gson from the
 * "data" object of a profile report reply and read through getters.
 */
package com.galsavik.cargodriver.model.profile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ProfileReportData {

    /**
     * Either list is null when its key is absent, and empty when the array is present but empty.
     */
    @SerializedName("Driverdocs")
    @Expose
    private List<Driverdoc> driverdocs = null;
    @SerializedName("Vehicledocs")
    @Expose
    private List<Vehicledoc> vehicledocs = null;

    /**
     * Distance and duration arrive as strings, so any arithmetic needs parsing first; rating is a
     * double and trip count an int, each 0 when missing.
     */
    @SerializedName("totalDistance")
    @Expose
    private String totalDistance;
    @SerializedName("totalDuration")
    @Expose
    private String totalDuration;
    @SerializedName("totalRating")
    @Expose
    private double totalRating;
    @SerializedName("totalTripCount")
    @Expose
    private int totalTripCount;

    public String getTotalDistance() {
        return totalDistance;
    }

    public String getTotalDuration() {
        return totalDuration;
    }

    public int getTotalTripCount() {
        return totalTripCount;
    }

    public double getTotalRating() {
        return totalRating;
    }

    public List<Driverdoc> getDriverdocs() {
        return driverdocs;
    }

    public List<Vehicledoc> getVehicledocs() {
        return vehicledocs;
    }
}
