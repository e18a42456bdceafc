/*
 * Aggregate figures for one trip: start and end locations and addresses, halt, idling and running
 * totals, timestamps, speeds, mileage, driver behaviour, route deviation and fuel mileage. Gson
 * fills every field by reflection and the class has no accessors, so none of the code shown reads
 * these values.
 */
package com.galsavik.fleetowner.models.device_triphistory;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Summary {

    @SerializedName("startLocation")
    @Expose
    private StartLocation startLocation;

    @SerializedName("endLocation")
    @Expose
    private EndLocation endLocation;

    @SerializedName("startAddress")
    @Expose
    private String startAddress;

    @SerializedName("shortStartAddress")
    @Expose
    private String shortStartAddress;

    @SerializedName("endAddress")
    @Expose
    private String endAddress;

    @SerializedName("shortEndAddress")
    @Expose
    private String shortEndAddress;

    /**
     * The totals use different units: halt and idling time are in seconds, distance is in metres
     * and running time is in minutes, as the keys state. Convert them before combining.
     */
    @SerializedName("totalHaltTimeSeconds")
    @Expose
    private Double totalHaltTimeSeconds;

    @SerializedName("totalIdlingTimeSeconds")
    @Expose
    private Double totalIdlingTimeSeconds;

    @SerializedName("totalGPSDistanceMetres")
    @Expose
    private Double totalGPSDistanceMetres;

    @SerializedName("totalRunningTimeMins")
    @Expose
    private Double totalRunningTimeMins;

    @SerializedName("tripStartTimestamp")
    @Expose
    private Long tripStartTimestamp;

    @SerializedName("tripEndTimestamp")
    @Expose
    private Long tripEndTimestamp;

    @SerializedName("avgGPSSpeed")
    @Expose
    private Double avgGPSSpeed;

    @SerializedName("maxGPSSpeed")
    @Expose
    private Double maxGPSSpeed;

    @SerializedName("avgInstMileage")
    @Expose
    private Double avgInstMileage;

    /**
     * This is a JSON array, so one trip can list several behaviour summaries.
     */
    @SerializedName("driverBehaviorSummary")
    @Expose
    private List<DriverBehaviorSummary> driverBehaviorSummary;

    @SerializedName("routeDeviation")
    @Expose
    private RouteDeviation routeDeviation;

    @SerializedName("status")
    @Expose
    private Integer status;

    @SerializedName("fuelMileage")
    @Expose
    private FuelMileage fuelMileage;

}
