/*
 * Gson model for one driver record. It combines the driver's identity, tracking device details,
 * the assigned vehicle and its contractor. There are only getters, so every value comes from
 * deserialization. A key missing from the JSON leaves its field null, including the boxed Integer
 * and Long fields, so callers must check those for null before unboxing them.
 */
package com.galsavik.fleetowner.models.create_trip.create_trip_new.driverSearch;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DriverDetails {

@SerializedName("driverNameNumber")
@Expose
private String driverNameNumber;
@SerializedName("driverName")
@Expose
private String driverName;
@SerializedName("driverMno")
@Expose
private String driverMno;
/**
 * Boxed Integer, so a missing or JSON-null "driverCategory" gives null rather than 0, and unboxing
 * it then throws NullPointerException.
 */
@SerializedName("driverCategory")
@Expose
private Integer driverCategory;
@SerializedName("C_ID")
@Expose
private Integer cId;
@SerializedName("DeviceType")
@Expose
private String deviceType;
@SerializedName("DeviceModel")
@Expose
private String deviceModel;
@SerializedName("DeviceTypeID")
@Expose
private Integer deviceTypeID;
/**
 * Also boxed, like driverCategory, deviceTypeID and deviceModelID; the getcargo_vehicles Data
 * class reads the same "OnboardSTS" key into a primitive int that defaults to 0.
 */
@SerializedName("OnboardSTS")
@Expose
private Integer onboardSTS;
@SerializedName("VendorType")
@Expose
private String vendorType;
@SerializedName("VendorID")
@Expose
private String vendorID;
@SerializedName("driverId")
@Expose
private String driverId;
@SerializedName("contractorId")
@Expose
private String contractorId;
@SerializedName("RegNo")
@Expose
private String regNo;
/**
 * Read as a boxed Long, so a value Gson cannot parse as a 64-bit integer makes deserialization
 * fail; the getcargo_vehicles Data class reads the same key as a String.
 */
@SerializedName("AppTrackerId")
@Expose
private Long appTrackerId;
@SerializedName("IMEI")
@Expose
private String imei;
@SerializedName("PD_ID")
@Expose
private String pdId;
@SerializedName("TruckType")
@Expose
private String truckType;
@SerializedName("TruckID")
@Expose
private String truckID;
@SerializedName("Capacity")
@Expose
private String capacity;
@SerializedName("CapacityID")
@Expose
private String capacityID;
/**
 * Reads the lowercase key "driverimei", kept apart from imei, which reads "IMEI"; the two values
 * are never reconciled here.
 */
@SerializedName("driverimei")
@Expose
private String driverimei;
@SerializedName("ContractorMobileNo")
@Expose
private String contractorMobileNo;
/**
 * "Device_ID" and "DeviceID" are two distinct JSON keys held in separate fields, read through
 * getDevice_ID and getDeviceID respectively.
 */
@SerializedName("Device_ID")
@Expose
private String Device_ID;
@SerializedName("ModelType")
@Expose
private String modelType;
@SerializedName("DeviceTypeValue")
@Expose
private String deviceTypeValue;
@SerializedName("DeviceModelID")
@Expose
private Integer deviceModelID;
@SerializedName("DeviceID")
@Expose
private String DeviceID;
@SerializedName("AssetName")
@Expose
private String assetName;
@SerializedName("ContractorName")
@Expose
private String contractorName;

    public String getDriverNameNumber() {
        return driverNameNumber;
    }

    public String getDriverName() {
        return driverName;
    }

    public String getDriverMno() {
        return driverMno;
    }

    public Integer getDriverCategory() {
        return driverCategory;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public String getDeviceModel() {
        return deviceModel;
    }

    public Integer getDeviceTypeID() {
        return deviceTypeID;
    }

    public Integer getOnboardSTS() {
        return onboardSTS;
    }

    public String getVendorID() {
        return vendorID;
    }

    public String getVendorType() {
        return vendorType;
    }

    public String getRegNo() {
        return regNo;
    }

    public String getAssetName() {
        return assetName;
    }

    public Long getAppTrackerId() {
        return appTrackerId;
    }

    public String getImei() {
        return imei;
    }

    public String getPdId() {
        return pdId;
    }


    public String getTruckType() {
        return truckType;
    }

    public String getTruckID() {
        return truckID;
    }

    public String getCapacity() {
        return capacity;
    }

    public String getCapacityID() {
        return capacityID;
    }

    public String getModelType() {
        return modelType;
    }

    /**
     * Returns the value of the "Device_ID" key; getDeviceID returns the separate "DeviceID" key.
     */
    public String getDevice_ID() {
        return Device_ID;
    }

    public String getDeviceID() {
        return DeviceID;
    }
}
