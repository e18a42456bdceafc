/*
 * Collects per-trip totals: 33 int alert counters, plus halt, running and idle times and a route
 * deviation distance held as Double. Every field is public and has a setter but no getter, so
 * callers read the fields directly. The class does no computation; each setter simply overwrites
 * one field.
 */
package com.galsavik.fleetowner.models;

public class TripDetailModel {
    /**
     * The int counters start at 0, so a count that was never set cannot be told apart from a real
     * zero.
     */
    public int geoFenceSpeedViolationAlertCount;
    public int longStoppageAlertCount;
    public int accidentAlertCount;
    /**
     * Each counter is independent; setting one never changes a related one, such as a tamper count
     * and its correction count.
     */
    public int dongalRemovalAlertCount;
    public int staAlertCount;
    public int towAlertCount;
    public int collisionWarningAlertCount;
    public int geoFenceBreachAlertCount;
    public int lowBatteryAlertCount;
    public int deviceLowBatteryRemovalAlertCount;
    public int tamperAlertCount;
    public int deviceTamperAlertCount;
    public int tamperCorrectionAlertCount;
    public int deviceTamperCorrectionAlertCount;
    public int sharpTurnAlertCount;
    public int continuousRunningAlertCount;
    public int longIdleAlertCount;
    public int suddenStoppageAlertCount;
    public int noStoppageZoneAlertCount;
    public int nightAlertCount;
    public int routeDeviationAlertCount;
    public int routeViolationAlertCount;
    public int driverFatigueAlertCount;
    public int driverDistractionAlertCount;
    public int dtcAlertCount;
    public int seatBeltComplianceAlertCount;
    public int panicButtonAlertCount;
    public int ignitionAlertCount;
    public int harshBrakingAlertCount;
    public int rapidAccelerationAlertCount;
    public int overSpeedingAlertCount;
    public int trafficLightAlertCount;
    public int noGoZoneAlertCount;

    /**
     * These Double fields start as null, unlike the counters, so an unset value stays
     * distinguishable from 0.0.
     */
    public Double haltTime;
    public Double runningTime;
    public Double idleTime;

    /**
     * Kept apart from routeDeviationAlertCount: this holds a distance, and that field holds a
     * count of alerts.
     */
    public Double routeDeviationDistance;


    /**
     * Accepts null and stores it as is, leaving running time unset.
     */
    public void setRunningTime(Double runningTime) {
        this.runningTime = runningTime;
    }

    /**
     * Replaces the previous value rather than adding to it; to accumulate, pass the current field
     * plus the increment, for example 3 + 2 to get 5.
     */
    public void setHarshBrakingAlertCount(int harshBrakingAlertCount) {
        this.harshBrakingAlertCount = harshBrakingAlertCount;
    }

    public void setRapidAccelerationAlertCount(int rapidAccelerationAlertCount) {
        this.rapidAccelerationAlertCount = rapidAccelerationAlertCount;
    }

    public void setOverSpeedingAlertCount(int overSpeedingAlertCount) {
        this.overSpeedingAlertCount = overSpeedingAlertCount;
    }

    public void setTrafficLightAlertCount(int trafficLightAlertCount) {
        this.trafficLightAlertCount = trafficLightAlertCount;
    }

    public void setRouteDeviationDistance(Double routeDeviationDistance) {
        this.routeDeviationDistance = routeDeviationDistance;
    }

    /**
     * Like every setter here, it does no validation, so negative counts are stored unchanged.
     */
    public void setAccidentAlertCount(int accidentAlertCount) {
        this.accidentAlertCount = accidentAlertCount;
    }

    public void setDongalRemovalAlertCount(int dongalRemovalAlertCount) {
        this.dongalRemovalAlertCount = dongalRemovalAlertCount;
    }

    public void setTowAlertCount(int towAlertCount) {
        this.towAlertCount = towAlertCount;
    }

    public void setDtcAlertCount(int dtcAlertCount) {
        this.dtcAlertCount = dtcAlertCount;
    }

    public void setStaAlertCount(int staAlertCount) {
        this.staAlertCount = staAlertCount;
    }

    public void setGeoFenceSpeedViolationAlertCount(int geoFenceSpeedViolationAlertCount) {
        this.geoFenceSpeedViolationAlertCount = geoFenceSpeedViolationAlertCount;
    }

    /**
     * lowBatteryAlertCount and deviceLowBatteryRemovalAlertCount are separate fields, each with
     * its own setter.
     */
    public void setLowBatteryAlertCount(int lowBatteryAlertCount) {
        this.lowBatteryAlertCount = lowBatteryAlertCount;
    }

    /**
     * tamperAlertCount, deviceTamperAlertCount and their two correction counters are four
     * independent fields that must each be set on their own.
     */
    public void setTamperAlertCount(int tamperAlertCount) {
        this.tamperAlertCount = tamperAlertCount;
    }

    public void setTamperCorrectionAlertCount(int tamperCorrectionAlertCount) {
        this.tamperCorrectionAlertCount = tamperCorrectionAlertCount;
    }

    public void setCollisionWarningAlertCount(int collisionWarningAlertCount) {
        this.collisionWarningAlertCount = collisionWarningAlertCount;
    }

    public void setDriverFatigueAlertCount(int driverFatigueAlertCount) {
        this.driverFatigueAlertCount = driverFatigueAlertCount;
    }

    public void setDriverDistractionAlertCount(int driverDistractionAlertCount) {
        this.driverDistractionAlertCount = driverDistractionAlertCount;
    }


    /**
     * Overwrites the ignition count with no check against other counters.
     */
    public void setIgnitionAlertCount(int ignitionAlertCount) {
        this.ignitionAlertCount = ignitionAlertCount;
    }

    public void setPanicButtonAlertCount(int panicButtonAlertCount) {
        this.panicButtonAlertCount = panicButtonAlertCount;
    }

    public void setGeoFenceBreachAlertCount(int geoFenceBreachAlertCount) {
        this.geoFenceBreachAlertCount = geoFenceBreachAlertCount;
    }

    /**
     * Stored separately from lowBatteryAlertCount; updating one leaves the other unchanged.
     */
    public void setDeviceLowBatteryRemovalAlertCount(int deviceLowBatteryRemovalAlertCount) {
        this.deviceLowBatteryRemovalAlertCount = deviceLowBatteryRemovalAlertCount;
    }

    public void setDeviceTamperAlertCount(int deviceTamperAlertCount) {
        this.deviceTamperAlertCount = deviceTamperAlertCount;
    }

    public void setDeviceTamperCorrectionAlertCount(int deviceTamperCorrectionAlertCount) {
        this.deviceTamperCorrectionAlertCount = deviceTamperCorrectionAlertCount;
    }

    public void setSharpTurnAlertCount(int sharpTurnAlertCount) {
        this.sharpTurnAlertCount = sharpTurnAlertCount;
    }

    public void setContinuousRunningAlertCount(int continuousRunningAlertCount) {
        this.continuousRunningAlertCount = continuousRunningAlertCount;
    }

    public void setLongIdleAlertCount(int longIdleAlertCount) {
        this.longIdleAlertCount = longIdleAlertCount;
    }

    public void setLongStoppageAlertCount(int longStoppageAlertCount) {
        this.longStoppageAlertCount = longStoppageAlertCount;
    }

    public void setSuddenStoppageAlertCount(int suddenStoppageAlertCount) {
        this.suddenStoppageAlertCount = suddenStoppageAlertCount;
    }

    /**
     * Sets the no-go zone count, which is kept apart from noStoppageZoneAlertCount.
     */
    public void setNoGoZoneAlertCount(int noGoZoneAlertCount) {
        this.noGoZoneAlertCount = noGoZoneAlertCount;
    }

    public void setNightAlertCount(int nightAlertCount) {
        this.nightAlertCount = nightAlertCount;
    }

    public void setNoStoppageZoneAlertCount(int noStoppageZoneAlertCount) {
        this.noStoppageZoneAlertCount = noStoppageZoneAlertCount;
    }

    /**
     * Sets the deviation alert count only; routeDeviationDistance has its own setter.
     */
    public void setRouteDeviationAlertCount(int routeDeviationAlertCount) {
        this.routeDeviationAlertCount = routeDeviationAlertCount;
    }

    public void setRouteViolationAlertCount(int routeViolationAlertCount) {
        this.routeViolationAlertCount = routeViolationAlertCount;
    }

    /**
     * Accepts null, which marks halt time as unset instead of zero.
     */
    public void setHaltTime(Double haltTime) {
        this.haltTime = haltTime;
    }

    /**
     * Accepts null in the same way as setHaltTime and setRunningTime.
     */
    public void setIdleTime(Double idleTime) {
        this.idleTime = idleTime;
    }

    /**
     * Plain overwrite, matching the other counter setters.
     */
    public void setSeatBeltComplianceAlertCount(int seatBeltComplianceAlertCount) {
        this.seatBeltComplianceAlertCount = seatBeltComplianceAlertCount;
    }
}
