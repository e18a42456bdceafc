/*
 * Gson model of one vehicle entry with its driver, device and truck fields, nested as an object in
 * UpdateRouteAssignedVehiclesRequest and in Details. Callers fill it through setters for the name,
 * driver, registration, device and truck values. The did, dtype, vid and vtype fields have neither
 * setter nor getter, so they stay null here, and Gson's default serializer leaves them out.
 */
package com.galsavik.fleetowner.models.create_trip.create_trip_new.getcargo_vehicles;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Vehiclesmap {

@SerializedName("name")
@Expose
private String name;
@SerializedName("did")
@Expose
private String did;

@SerializedName("dtype")
@Expose
private String dtype;
@SerializedName("vid")
@Expose
private String vid;

@SerializedName("vtype")
@Expose
private String vtype;

/**
 * The JSON key is camelCase "driverName" while the field is drivername; only the annotation ties
 * the two together.
 */
@SerializedName("driverName")
@Expose
private String drivername;
@SerializedName("driverContact")
@Expose
private String drivercontact;
@SerializedName("imei")
@Expose
private String imei;
@SerializedName("regno")
@Expose
private String regno;
@SerializedName("pdid")
@Expose
private String pdid;

/**
 * Primitive int, so Gson always writes "assetId", as 0 when setAssetid was never called, whereas
 * unset String fields are dropped from the output.
 */
@SerializedName("assetId")
@Expose
private int assetid;
@SerializedName("truckType")
@Expose
private String trucktype;
@SerializedName("truckId")
@Expose
private String truckid;
@SerializedName("capacity")
@Expose
private String capacity;
@SerializedName("capacityId")
@Expose
private String capacityid;

    /**
     * Takes an int, so an asset id arriving as a String, as in DriverDetails, has to be parsed
     * before this call.
     */
    public void setAssetid(int assetid) {
        this.assetid = assetid;
    }

    public void setTrucktype(String trucktype) {
        this.trucktype = trucktype;
    }

    public void setTruckid(String truckid) {
        this.truckid = truckid;
    }

    public void setRegno(String regno) {
        this.regno = regno;
    }

    public void setPdid(String pdid) {
        this.pdid = pdid;
    }

    public void setDrivercontact(String drivercontact) {
        this.drivercontact = drivercontact;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public void setDrivername(String drivername) {
        this.drivername = drivername;
    }

    public void setCapacityid(String capacityid) {
        this.capacityid = capacityid;
    }

    public void setCapacity(String capacity) {
        this.capacity = capacity;
    }

    public void setName(String name) {
        this.name = name;
    }
}
