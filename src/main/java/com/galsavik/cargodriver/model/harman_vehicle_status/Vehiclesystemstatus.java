/*
 * Gson model for one vehicle in the status reply, tying each per-vehicle JSON object to its own
 * small model class such as Enginerpm, Location and Vbat, with pdid kept as a plain string. Nested
 * objects missing from the JSON leave their fields null.
 */
package com.galsavik.cargodriver.model.harman_vehicle_status;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Vehiclesystemstatus {
    @SerializedName("vin")
    @Expose
    private Vin vin;
    @SerializedName("timeConnectivityLost")
    @Expose
    private Timeconnectivitylost timeconnectivitylost;
    @SerializedName("engineRPM")
    @Expose
    private Enginerpm enginerpm;
    @SerializedName("pdid")
    @Expose
    private String pdid;
    @SerializedName("idleStatus")
    @Expose
    private IdleStatus idleStatus;
    @SerializedName("location")
    @Expose
    private Location location;
    @SerializedName("latestDetails")
    @Expose
    private Latestdetails latestdetails;
    @SerializedName("ignitionStatus")
    @Expose
    private Ignitionstatus ignitionstatus;
    /**
     * The key's mixed casing must match the JSON exactly, since Gson compares names
     * case-sensitively.
     */
    @SerializedName("distancesinceDTCscleared")
    @Expose
    private Distancesincedtcscleared distancesincedtcscleared;
    @SerializedName("dongleConnectionStatus")
    @Expose
    private Dongleconnectionstatus dongleconnectionstatus;
    @SerializedName("vbat")
    @Expose
    private Vbat vbat;
}
