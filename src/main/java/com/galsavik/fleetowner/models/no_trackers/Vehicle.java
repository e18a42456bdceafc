/*
 * Describes the vehicle part of the no-tracker registration request. Callers fill it through
 * setters only; there are no getters, so the object acts as an outgoing body for Gson. Every field
 * but ownership is a String or a nested Contractor object. Under Gson's default settings, unset
 * reference fields are omitted from the JSON while ownership is always sent, defaulting to 0.
 */
package com.galsavik.fleetowner.models.no_trackers;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Vehicle {

    @SerializedName("variant")
    @Expose
    private String variant;
    /**
     * The only primitive field, so it is sent as 0 even when the caller never sets it.
     */
    @SerializedName("ownership")
    @Expose
    private int ownership;
    @SerializedName("fueltype")
    @Expose
    private String fueltype;
    /**
     * Year, capacity and similar numeric-looking values are sent as strings, so the caller decides
     * their formatting.
     */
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
     * The date text is sent as given; this class applies no format or time zone.
     */
    @SerializedName("dateUpdated")
    @Expose
    private String dateUpdated;
    /**
     * Serialized as a nested JSON object under "contractor", or dropped when null.
     */
    @SerializedName("contractor")
    @Expose
    private Contractor contractor;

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
