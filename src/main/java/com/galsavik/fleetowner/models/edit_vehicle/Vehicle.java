/*
 * Models the object sent under the "vehicle" key of EditVehicleRequest. Callers fill it through
 * void setters, including a nested Contractor object, and Gson serializes the fields under their
 * annotated keys. Every field except ownership and contractor is a String, so year, capacity and
 * the odometer reading are sent as JSON strings exactly as given, with no parsing or range check
 * here.
 */
package com.galsavik.fleetowner.models.edit_vehicle;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Vehicle
{
    @SerializedName("capacity")
    @Expose
    private String capacity;
    @SerializedName("vehicletype")
    @Expose
    private String vehicletype;
    @SerializedName("make")
    @Expose
    private String make;
    @SerializedName("model")
    @Expose
    private String model;
    @SerializedName("tagname")
    @Expose
    private String tagname;
    @SerializedName("regno")
    @Expose
    private String regno;
    @SerializedName("imei")
    @Expose
    private String imei;
    @SerializedName("pdid")
    @Expose
    private String pdid;
    @SerializedName("dateUpdated")
    @Expose
    private String dateUpdated;
    /**
     * Serialized as a nested JSON object; if it is null, the Gson configuration decides whether
     * the key is written.
     */
    @SerializedName("contractor")
    @Expose
    private Contractor contractor;
    @SerializedName("year")
    @Expose
    private String year;
    @SerializedName("fueltype")
    @Expose
    private String fueltype;
    @SerializedName("odometerReading")
    @Expose
    private String odometerReading;
    /**
     * The only primitive field: it is sent as 0 if setOwnership is never called, whereas unset
     * String fields are null and are left out under Gson's default settings.
     */
    @SerializedName("ownership")
    @Expose
    private int ownership;
    @SerializedName("odometerReadingDate")
    @Expose
    private String odometerReadingDate;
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

    /**
     * Stored as given; UpdateOdometerReadingRequest carries its reading as an int instead.
     */
    public void setOdometerReading(String odometerReading) {
        this.odometerReading = odometerReading;
    }

    public void setOdometerReadingDate(String odometerReadingDate) {
        this.odometerReadingDate = odometerReadingDate;
    }
}
