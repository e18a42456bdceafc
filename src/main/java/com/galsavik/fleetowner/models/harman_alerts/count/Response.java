/*
 * Holds per-alert-type counts from the count call, each filled by Gson from the exact JSON key in
 * its annotation, plus the processedPdIds list. Every count is a boxed Integer, so a key the
 * server leaves out becomes null. For JSON {"sharpTurn":3}, getSharpTurn() returns 3 while
 * getHarshBraking() returns null, and assigning that null to an int throws NullPointerException.
 * Only some counts have getters. The rest are filled during parsing but cannot be read from
 * outside this class until an accessor is added.
 */
package com.galsavik.fleetowner.models.harman_alerts.count;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class Response {

    /**
     * deviceTamper, tamper, tamperCorrection and deviceTamperCorrection are four separate keys.
     * Each one fills only its own field, so a count for one never shows up in another.
     */
    @SerializedName("deviceTamper")
    @Expose
    private Integer deviceTamper;
    @SerializedName("accidentDetection")
    @Expose
    private Integer accidentDetection;
    @SerializedName("seatBeltCompliance")
    @Expose
    private Integer seatBeltCompliance;
    /**
     * deviceLowBattery, lowDeviceBattery, deviceLowBatteryRemoval and lowBattery are likewise
     * distinct keys, and only deviceLowBattery and lowBattery have getters.
     */
    @SerializedName("deviceLowBattery")
    @Expose
    private Integer deviceLowBattery;
    @SerializedName("dongleRemoval")
    @Expose
    private Integer dongleRemoval;
    @SerializedName("tamper")
    @Expose
    private Integer tamper;
    @SerializedName("powerConnect")
    @Expose
    private Integer powerConnect;
    @SerializedName("idle")
    @Expose
    private Integer idle;
    @SerializedName("collisionWarning")
    @Expose
    private Integer collisionWarning;
    /**
     * No count from abc through timefenceBreachAlert has a getter, so these values are parsed but
     * cannot be read outside this class. Keys are case-sensitive. Lower-case keys such as
     * driverlearning and camel-case keys such as fourWheelerDefaultAlert must match the server
     * text exactly, or the field stays null.
     */
    @SerializedName("abc")
    @Expose
    private Integer abc;
    @SerializedName("tiltAlert")
    @Expose
    private Integer tiltAlert;
    @SerializedName("cardSwipeAlert")
    @Expose
    private Integer cardSwipeAlert;
    @SerializedName("maintenanceReminder")
    @Expose
    private Integer maintenanceReminder;

    @SerializedName("driverlearning")
    @Expose
    private Integer driverlearning;

    @SerializedName("testedgedefaultalert")
    @Expose
    private Integer testedgedefaultalert;

    @SerializedName("testplatformdefaultalert")
    @Expose
    private Integer testplatformdefaultalert;

    @SerializedName("fourWheelerDefaultAlert")
    @Expose
    private Integer fourWheelerDefaultAlert;

    @SerializedName("catbhb")
    @Expose
    private Integer catbhb;

    /**
     * documentexpiry and documentexpired are different keys and keep separate counts.
     */
    @SerializedName("documentexpiry")
    @Expose
    private Integer documentexpiry;

    @SerializedName("documentexpired")
    @Expose
    private Integer documentexpired;

    @SerializedName("timefenceBreachAlert")
    @Expose
    private Integer timefenceBreachAlert;

    @SerializedName("powerDisconnect")
    @Expose
    private Integer powerDisconnect;
    @SerializedName("tamperCorrection")
    @Expose
    private Integer tamperCorrection;
    @SerializedName("deviceTamperCorrection")
    @Expose
    private Integer deviceTamperCorrection;
    @SerializedName("ignitionAlert")
    @Expose
    private Integer ignitionAlert;
    @SerializedName("lowDeviceBattery")
    @Expose
    private Integer lowDeviceBattery;
    @SerializedName("deviceLowBatteryRemoval")
    @Expose
    private Integer deviceLowBatteryRemoval;
    @SerializedName("freeFall")
    @Expose
    private Integer freeFall;
    @SerializedName("panicButtonPress")
    @Expose
    private Integer panicButtonPress;
    @SerializedName("lowBattery")
    @Expose
    private Integer lowBattery;
    @SerializedName("dtc")
    @Expose
    private Integer dtc;
    @SerializedName("healthPacket")
    @Expose
    private Integer healthPacket;
    /**
     * geofencebreach has a getter and is counted apart from geofenceOverspeeding further down.
     */
    @SerializedName("geofencebreach")
    @Expose
    private Integer geofencebreach;
    @SerializedName("towalert")
    @Expose
    private Integer towalert;

    /**
     * No field from fcevDtc through laneChange has a getter. The fcev, h2ice and ev counts arrive
     * in the parsed object, but callers cannot read any of them.
     */
    @SerializedName("fcevDtc")
    @Expose
    private Integer fcevDtc;

    @SerializedName("fcevFault")
    @Expose
    private Integer fcevFault;

    @SerializedName("fcevTelltale")
    @Expose
    private Integer fcevTelltale;

    @SerializedName("h2iceDtc")
    @Expose
    private Integer h2iceDtc;

    @SerializedName("h2iceTelltale")
    @Expose
    private Integer h2iceTelltale;

    @SerializedName("evBatteryChargingStatus")
    @Expose
    private Integer evBatteryChargingStatus;

    @SerializedName("evBatterySopLow")
    @Expose
    private Integer evBatterySopLow;

    @SerializedName("evBatteryTemperatureHigh")
    @Expose
    private Integer evBatteryTemperatureHigh;

    @SerializedName("evBatterySohLow")
    @Expose
    private Integer evBatterySohLow;

    @SerializedName("evDistanceToEmptyLow")
    @Expose
    private Integer evDistanceToEmptyLow;

    @SerializedName("evIgnitionStatus")
    @Expose
    private Integer evIgnitionStatus;

    @SerializedName("evBatterySwapAlert")
    @Expose
    private Integer evBatterySwapAlert;

    @SerializedName("transmissionOilHighTemp")
    @Expose
    private Integer transmissionOilHighTemp;

    @SerializedName("evBatterySocLow")
    @Expose
    private Integer evBatterySocLow;

    @SerializedName("h2iceEngineOilPressureAlert")
    @Expose
    private Integer h2iceEngineOilPressureAlert;

    @SerializedName("h2iceEngineCoolantTempAlert")
    @Expose
    private Integer h2iceEngineCoolantTempAlert;

    @SerializedName("distanceToEmpty")
    @Expose
    private Integer distanceToEmpty;

    @SerializedName("maintenanceCalendarReminder")
    @Expose
    private Integer maintenanceCalendarReminder;
    @SerializedName("dongleLooseAlert")
    @Expose
    private Integer dongleLooseAlert;
    @SerializedName("laneChange")
    @Expose
    private Integer laneChange;
    @SerializedName("driverDistraction")
    @Expose
    private Integer driverDistraction;
    @SerializedName("driverFatigue")
    @Expose
    private Integer driverFatigue;
    @SerializedName("sharpTurn")
    @Expose
    private Integer sharpTurn;
    @SerializedName("trafficLightViolation")
    @Expose
    private Integer trafficLightViolation;
    @SerializedName("harshBraking")
    @Expose
    private Integer harshBraking;
    @SerializedName("rapidAcceleration")
    @Expose
    private Integer rapidAcceleration;
    /**
     * The key must match the server text exactly. The Java field can be renamed without changing
     * the JSON, because the annotation fixes the key.
     */
    @SerializedName("rapidDecceleration")
    @Expose
    private Integer rapidDecceleration;
    @SerializedName("routedeviation")
    @Expose
    private Integer routedeviation;
    @SerializedName("fuelLevelSuddenDrop")
    @Expose
    private Integer fuelLevelSuddenDrop;
    @SerializedName("waterInFuel")
    @Expose
    private Integer waterInFuel;

    /**
     * geofenceOverspeeding and overspeeding are distinct keys, and only overspeeding has a getter.
     */
    @SerializedName("geofenceOverspeeding")
    @Expose
    private Integer geofenceOverspeeding;

    @SerializedName("overspeeding")
    @Expose
    private Integer overspeeding;

    /**
     * A JSON array of strings that Gson puts into an ArrayList. When the key is absent, the field
     * stays null rather than becoming an empty list.
     */
    @SerializedName("processedPdIds")
    @Expose
    private ArrayList<String> processedPdIds;

    /**
     * Each getter below returns the boxed count directly and passes on null for a missing key, so
     * a caller doing arithmetic or comparisons should first check for null or substitute a
     * default.
     */
    public Integer getPowerConnect() {
        return powerConnect;
    }

    public Integer getAccidentDetection() {
        return accidentDetection;
    }

    public Integer getSeatBeltCompliance() {
        return seatBeltCompliance;
    }

    public Integer getDeviceLowBattery() {
        return deviceLowBattery;
    }

    public Integer getDongleRemoval() {
        return dongleRemoval;
    }

    public Integer getIgnitionAlert() {
        return ignitionAlert;
    }

    public Integer getHarshBraking() {
        return harshBraking;
    }

    public Integer getDriverFatigue() {
        return driverFatigue;
    }

    public Integer getTrafficLightViolation() {
        return trafficLightViolation;
    }

    public Integer getSharpTurn() {
        return sharpTurn;
    }

    public Integer getDriverDistraction() {
        return driverDistraction;
    }

    public Integer getCollisionWarning() {
        return collisionWarning;
    }

    public Integer getDtc() {
        return dtc;
    }

    public Integer getPanicButtonPress() {
        return panicButtonPress;
    }

    public Integer getOverspeeding() {
        return overspeeding;
    }

    public Integer getLowBattery() {
        return lowBattery;
    }

    public Integer getGeofencebreach() {
        return geofencebreach;
    }

    public Integer getPowerDisconnect() {
        return powerDisconnect;
    }

    public Integer getTowalert() {
        return towalert;
    }

    public Integer getRapidAcceleration() {
        return rapidAcceleration;
    }

    /**
     * Returns the list that this object itself holds, so changes a caller makes to it alter this
     * Response.
     */
    public ArrayList<String> getProcessedPdIds() {
        return processedPdIds;
    }
}
