/*
 * Holds the trip progress payload nested in the touchpoint lookup reply, filled by Gson from JSON.
 * Distances are boxed Doubles, so a missing key leaves null and callers must check before
 * unboxing. Lists are likewise null, not empty, when absent. finalETA, pickupdate and
 * currentDistance arrive as raw strings and are not parsed here.
 */
package com.galsavik.fleetowner.models.getMultiTouchpointTripInfo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TouchPointInfoData {
    @SerializedName("finalETA")
    @Expose
    private String finalETA;
    @SerializedName("distanceFromOrigin")
    @Expose
    private Double distanceFromOrigin;
    @SerializedName("distanceFromOriginToDest")
    @Expose
    private Double distanceFromOriginToDest;
    @SerializedName("distanceFromLastTouch")
    @Expose
    private Double distanceFromLastTouch;
    /**
     * Per-leg distances from a JSON array of numbers; nothing here ties its length to that of
     * touchpoints.
     */
    @SerializedName("distanceBetweenTouchpoints")
    @Expose
    private List<Double> distanceBetweenTouchpoints;
    @SerializedName("totalDistance")
    @Expose
    private Double totalDistance;
    @SerializedName("pickupdate")
    @Expose
    private String pickupdate;
    @SerializedName("touchpoints")
    @Expose
    private List<String> touchpoints;
    @SerializedName("distanceFromTouchLive")
    @Expose
    private Double distanceFromTouchLive;
    @SerializedName("currentDistance")
    @Expose
    private String currentDistance;

    public String getFinalETA() {
        return finalETA;
    }

    public Double getDistanceFromOrigin() {
        return distanceFromOrigin;
    }

    /**
     * Returns the list Gson built, not a copy, so changes made through it alter this object.
     */
    public List<Double> getDistanceBetweenTouchpoints() {
        return distanceBetweenTouchpoints;
    }

    public Double getDistanceFromLastTouch() {
        return distanceFromLastTouch;
    }

    public Double getDistanceFromOriginToDest() {
        return distanceFromOriginToDest;
    }

    public String getPickupdate() {
        return pickupdate;
    }

    public List<String> getTouchpoints() {
        return touchpoints;
    }

    public Double getDistanceFromTouchLive() {
        return distanceFromTouchLive;
    }
}
