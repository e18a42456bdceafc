/*
 * Full analysis of one trip for one device: identifiers, h2ice and fcev efficiency, distance,
 * consumption and utilization figures, a summary, idle periods, a preferred route and the recorded
 * path. Only the path has a getter.
 */
package com.galsavik.fleetowner.models.device_triphistory;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TripAnalysi {

    @SerializedName("id")
    @Expose
    private String id;

    @SerializedName("pdId")
    @Expose
    private String pdId;

    @SerializedName("jhsTripId")
    @Expose
    private String jhsTripId;

    @SerializedName("h2iceEfficiency")
    @Expose
    private Double h2iceEfficiency;

    /**
     * These fields are Integer, unlike the Double ratios, so a fractional value in the JSON makes
     * Gson fail to parse the reply.
     */
    @SerializedName("h2iceDistanceTravel")
    @Expose
    private Integer h2iceDistanceTravel;

    @SerializedName("h2iceTotalFuelConsumed")
    @Expose
    private Integer h2iceTotalFuelConsumed;

    @SerializedName("h2iceUtilization")
    @Expose
    private Double h2iceUtilization;

    @SerializedName("fcevEfficiency")
    @Expose
    private Double fcevEfficiency;

    @SerializedName("fcevDistanceTraveled")
    @Expose
    private Integer fcevDistanceTraveled;

    @SerializedName("fcevTotalH2ConsumedInKG")
    @Expose
    private Integer fcevTotalH2ConsumedInKG;

    @SerializedName("fcevUtilization")
    @Expose
    private Double fcevUtilization;

    @SerializedName("tripType")
    @Expose
    private String tripType;

    @SerializedName("summary")
    @Expose
    private Summary summary;

    @SerializedName("idlings")
    @Expose
    private List<Idling> idlings;

    @SerializedName("preferredRoute")
    @Expose
    private PreferredRoute preferredRoute;

    /**
     * The path is a list of lists of points, so callers must iterate twice. They must also handle
     * an empty outer or inner list, or null when the key is missing.
     */
    @SerializedName("latLongs")
    @Expose
    private List<List<LatLong>> latLongs;

    public List<List<LatLong>> getLatLongs() {
        return latLongs;
    }
}
