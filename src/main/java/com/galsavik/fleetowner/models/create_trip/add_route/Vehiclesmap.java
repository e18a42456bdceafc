/*
 * Describes one vehicle assigned to a route, as Gson reads it from the route details JSON. It
 * covers identity and registration, capacity, truck type, tracker fields, and driver and
 * contractor contacts. Only some fields have getters, and each getter returns the stored string
 * unchanged.
 */
package com.galsavik.fleetowner.models.create_trip.add_route;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Vehiclesmap {

    @SerializedName("switchStatus")
    @Expose
    private String switchStatus;
    /**
     * A primitive int, so a missing hasnotracker key reads as 0.
     */
    @SerializedName("hasnotracker")
    @Expose
    private int hasnotracker;
    @SerializedName("ownerType")
    @Expose
    private String ownerType;
    /**
     * A boxed Integer, unlike hasnotracker, so an absent assetId stays null.
     */
    @SerializedName("assetId")
    @Expose
    private Integer assetId;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("regno")
    @Expose
    private String regno;
    /**
     * Capacity and its id are kept as separate strings, returned unchanged by getCapacity and
     * getCapacityId.
     */
    @SerializedName("capacity")
    @Expose
    private String capacity;
    @SerializedName("capacityId")
    @Expose
    private String capacityId;
    @SerializedName("driverName")
    @Expose
    private String driverName;
    @SerializedName("driverContact")
    @Expose
    private String driverContact;
    @SerializedName("contractorName")
    @Expose
    private String contractorName;
    @SerializedName("contractorContact")
    @Expose
    private String contractorContact;
    @SerializedName("pdid")
    @Expose
    private String pdid;
    @SerializedName("simTrackStatus")
    @Expose
    private String simTrackStatus;
    /**
     * The IMEI is held as a string, which keeps any leading zeros the JSON gives.
     */
    @SerializedName("imei")
    @Expose
    private String imei;
    @SerializedName("truckId")
    @Expose
    private String truckId;
    @SerializedName("truckType")
    @Expose
    private String truckType;

    public String getName() {
        return name;
    }

    public String getCapacity() {
        return capacity;
    }

    public String getCapacityId() {
        return capacityId;
    }

    public String getDriverName() {
        return driverName;
    }

    public String getImei() {
        return imei;
    }

    public String getDriverContact() {
        return driverContact;
    }

    public String getPdid() {
        return pdid;
    }

    public String getRegno() {
        return regno;
    }

    public String getTruckId() {
        return truckId;
    }

    public String getTruckType() {
        return truckType;
    }
}
