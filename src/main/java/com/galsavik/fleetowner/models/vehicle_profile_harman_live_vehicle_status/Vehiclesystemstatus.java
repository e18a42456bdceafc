/*
 * Gson builds this from the vehicleSystemStatus object. gpsOdometerKm is read as a double,
 * location and vbat as nested objects, and the capitalized Odometer, FuelLevel and
 * EngineOilTemperature keys into their own classes.
 */
package com.galsavik.fleetowner.models.vehicle_profile_harman_live_vehicle_status;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Vehiclesystemstatus {
    @SerializedName("gpsOdometerKm")
    @Expose
    private double gpsOdometerKm;
    @SerializedName("location")
    @Expose
    private Location location;
    @SerializedName("vbat")
    @Expose
    private Vbat vbat;
    /**
     * These fields share their types' names, and in an expression the simple name means the field.
     * Reaching a static member such as CREATOR from inside this class therefore needs the fully
     * qualified type name.
     */
    @SerializedName("Odometer")
    @Expose
    private Odometer Odometer;
    @SerializedName("FuelLevel")
    @Expose
    private FuelLevel FuelLevel;
    @SerializedName("EngineOilTemperature")
    @Expose
    private EngineOilTemperature EngineOilTemperature;

}
