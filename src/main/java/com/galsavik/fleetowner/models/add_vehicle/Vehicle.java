/*
 * Describes the vehicle nested in AddVehicleRequest under the key "vehicle". Each setter stores
 * one value, and Gson writes the private fields under their SerializedName keys. Year, odometer
 * reading and capacity are kept as Strings like most values, so they are sent as text and any
 * number format is up to the caller. Ownership is the one int field, and contractor nests a
 * Contractor object.
 */
package com.galsavik.fleetowner.models.add_vehicle;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Vehicle {

    /**
     * Being a primitive, ownership is sent as 0 when setOwnership is never called, whereas unset
     * String fields stay null.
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
    @SerializedName("vehicletype")
    @Expose
    private String vehicletype;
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
    /**
     * dateUpdated is a plain string with no format check here, so it is sent exactly as set.
     */
    @SerializedName("dateUpdated")
    @Expose
    private String dateUpdated;
    @SerializedName("contractor")
    @Expose
    private Contractor contractor;
    @SerializedName("variant")
    @Expose
    private String variant;
    @SerializedName("odometerReading")
    @Expose
    private String odometerReading;
    @SerializedName("odometerReadingDate")
    @Expose
    private String odometerReadingDate;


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

    public void setOdometerReading(String odometerReading) {
        this.odometerReading = odometerReading;
    }

    public void setOdometerReadingDate(String odometerReadingDate) {
        this.odometerReadingDate = odometerReadingDate;
    }
    /**
     * Though declared below the setters, capacity is a serialized field like the rest; where it
     * sits in the class does not change how Gson handles it.
     */
    @SerializedName("capacity")
    @Expose
    private String capacity;

    public void setOwnership(int ownership) {
        this.ownership = ownership;
    }
    public void setCapacity(String capacity) {
        this.capacity = capacity;
    }
}
