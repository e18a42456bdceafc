/*
 * Reply that Gson fills with lists of vehicle types, capacities, makes, fuel types and manufacture
 * years, plus a message and an integer status.
 */
package com.galsavik.fleetowner.models.config_values;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ConfigValuesResponse {

    @Expose
    @SerializedName("vehicle_type")
    private List<VehicleType> vehicleType;
    @Expose
    @SerializedName("vehicle_capacity")
    private List<VehicleCapacity> vehicleCapacity;
    @Expose
    @SerializedName("vehicle_make")
    private List<VehicleMake> vehicleMake;
    @Expose
    @SerializedName("fuel_type")
    private List<FuelType> fuelType;
    @Expose
    @SerializedName("manufacture_year")
    private List<ManufactureYear> manufactureYear;
    @Expose
    @SerializedName("message")
    private String message;
    /**
     * This is a primitive int, so a reply without "status" reads as 0.
     */
    @Expose
    @SerializedName("status")
    private int status;

    /**
     * Returns the list Gson built, or null when the JSON had no "fuel_type" key.
     */
    public List<FuelType> getFuelType() {
        return fuelType;
    }

    public List<ManufactureYear> getManufactureYear() {
        return manufactureYear;
    }

    public List<VehicleCapacity> getVehicleCapacity() {
        return vehicleCapacity;
    }

    public String getMessage() {
        return message;
    }

    public int getStatus() {
        return status;
    }
}
