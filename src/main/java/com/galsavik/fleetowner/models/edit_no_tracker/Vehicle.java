/*
 * Gson model of a vehicle's details, sent under the vehicle key of EditNoTrackerVehicleRequest; it
 * is filled only through setters before serialization.
 */
package com.galsavik.fleetowner.models.edit_no_tracker;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Vehicle {
    /**
     * ownership is the only int here, so it goes out as 0 when unset. Every other field, year and
     * capacity included, is a string that Gson drops when left null under its default settings.
     */
    @SerializedName("ownership")
    @Expose
    private int ownership;
    @SerializedName("fueltype")
    @Expose
    private String fueltype;
    @SerializedName("year")
    @Expose
    private String year;
    @SerializedName("model")
    @Expose
    private String model;
    @SerializedName("make")
    @Expose
    private String make;
    @SerializedName("capacity")
    @Expose
    private String capacity;
    @SerializedName("vehicletype")
    @Expose
    private String vehicletype;
    @SerializedName("tagname")
    @Expose
    private String tagname;
    /**
     * regno and imei are plain strings with no checks in their setters, so any formatting or
     * validation must happen before they are set.
     */
    @SerializedName("regno")
    @Expose
    private String regno;
    @SerializedName("imei")
    @Expose
    private String imei;
    @SerializedName("pdid")
    @Expose
    private String pdid;
    /**
     * dateUpdated is a free string; no date format is checked or applied here.
     */
    @SerializedName("dateUpdated")
    @Expose
    private String dateUpdated;
    /**
     * The contractor is written as a nested JSON object under the contractor key, or left out when
     * null.
     */
    @SerializedName("contractor")
    @Expose
    private Contractor contractor;
    @SerializedName("variant")
    @Expose
    private String variant;

    public void setOwnership(int ownership) {
        this.ownership = ownership;
    }

    public void setFueltype(String fueltype) {
        this.fueltype = fueltype;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setMake(String make) {
        this.make = make;
    }

    public void setCapacity(String capacity) {
        this.capacity = capacity;
    }

    public void setVehicletype(String vehicletype) {
        this.vehicletype = vehicletype;
    }

    public void setTagname(String tagname) {
        this.tagname = tagname;
    }

    public void setRegno(String regno) {
        this.regno = regno;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public void setPdid(String pdid) {
        this.pdid = pdid;
    }

    public void setDateUpdated(String dateUpdated) {
        this.dateUpdated = dateUpdated;
    }

    public void setContractor(Contractor contractor) {
        this.contractor = contractor;
    }

    public void setVariant(String variant) {
        this.variant = variant;
    }
}
