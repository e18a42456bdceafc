/*
 * Gson model pairing the aggregate counts with the per-vehicle Vehiclesystemstatus list and a
 * serverTime string.
 */
package com.galsavik.cargodriver.model.harman_vehicle_status;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Vehiclesystemstatuswithaggregated {
    /**
     * Key must match the JSON letter for letter, or this field stays null.
     */
    @SerializedName("vehicleSystemStausAggregate")
    @Expose
    private Vehiclesystemstausaggregate vehiclesystemstausaggregate;
    @SerializedName("vehicleSystemStatus")
    @Expose
    private List<Vehiclesystemstatus> vehiclesystemstatus;
    @SerializedName("serverTime")
    @Expose
    private String servertime;
}
