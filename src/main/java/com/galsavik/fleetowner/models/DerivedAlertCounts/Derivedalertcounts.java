/*
 * Gson maps each key of the derivedAlertCounts JSON object to an int field, one per alert type,
 * and the getters return those counts. A key missing from the JSON leaves its count at 0. A JSON
 * key must match its SerializedName exactly, including case, or that count also reads as 0.
 */
package com.galsavik.fleetowner.models.DerivedAlertCounts;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Derivedalertcounts {

    @SerializedName("LONG_STOPPAGE")
    @Expose
    private int longStoppage;

    @SerializedName("ROUTE_VIOLATION")
    @Expose
    private int routeViolation;

    /**
     * The Java name differs from the key, so the field can be renamed freely, but the
     * SerializedName must stay TRACKING_INTERRUPTED or the count will read as 0.
     */
    @SerializedName("TRACKING_INTERRUPTED")
    @Expose
    private int trckingInterrupted;

    @SerializedName("UNAUTHORISED_DISTANCE")
    @Expose
    private int unauthorisedDistance;

    @SerializedName("SUDDEN_STOPPAGE")
    @Expose
    private int suddenStoppage;

    @SerializedName("NO_STOPPAGE_ZONE")
    @Expose
    private int noStoppageZone;

    @SerializedName("ACCIDENT_PRONE_ZONE")
    @Expose
    private int accidentProneZone;

    @SerializedName("GEOFENCE_SPEED_VIOLATION")
    @Expose
    private int geofenceSpeedViolation;

    @SerializedName("CONTINUOUS_DRIVING")
    @Expose
    private int continuousDriving;

    /**
     * This count is read through getDetentionAlert, whose name differs from the key DETENTION.
     */
    @SerializedName("DETENTION")
    @Expose
    private int detentionAlert;

    /**
     * Unlike the other keys, this one is mixed case, so the JSON must spell it exactly as
     * Immobilizer.
     */
    @SerializedName("Immobilizer")
    @Expose
    private int immobilizer;

    @SerializedName("NO_GO_ZONE")
    @Expose
    private int noGoZone;

    @SerializedName("ROUTE_DEVIATION")
    @Expose
    private int routeDeviation;

    @SerializedName("NIGHT_DRIVING")
    @Expose
    private int nightDriving;

    @SerializedName("LONG_IDLING")
    @Expose
    private int longIdling;

    /**
     * These three fields use the JSON key as the Java name, so their getters are getUNTRACKED,
     * getSTA_BREACH and getSSUD.
     */
    @SerializedName("UNTRACKED")
    @Expose
    private int UNTRACKED;

    @SerializedName("STA_BREACH")
    @Expose
    private int STA_BREACH;

    @SerializedName("SSUD")
    @Expose
    private int SSUD;

    public int getSTA_BREACH() {
        return STA_BREACH;
    }

    public int getUNTRACKED() {
        return UNTRACKED;
    }

    public int getSSUD() {
        return SSUD;
    }

    public int getDetentionAlert() {
        return detentionAlert;
    }

    public int getTrckingInterrupted() {
        return trckingInterrupted;
    }

    public int getNoStoppageZone() {
        return noStoppageZone;
    }

    public int getNoGoZone() {
        return noGoZone;
    }

    public int getSuddenStoppage() {
        return suddenStoppage;
    }

    public int getRouteViolation() {
        return routeViolation;
    }

    public int getRouteDeviation() {
        return routeDeviation;
    }

    public int getNightDriving() {
        return nightDriving;
    }

    public int getLongStoppage() {
        return longStoppage;
    }

    public int getLongIdling() {
        return longIdling;
    }

    public int getGeofenceSpeedViolation() {
        return geofenceSpeedViolation;
    }

    public int getContinuousDriving() {
        return continuousDriving;
    }

}
