/*
 * Gson model for one vehicle record covering registration, asset, truck type and capacity, driver,
 * tracking device and contractor. Many fields have setters as well as getters, so a record can be
 * changed after deserialization. The int fields are primitives, so a missing or JSON-null key
 * leaves them at 0. Callers cannot tell that apart from a real zero, while String fields stay null
 * instead.
 */
package com.galsavik.fleetowner.models.create_trip.create_trip_new.getcargo_vehicles;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Data {

@SerializedName("RegNo")
@Expose
private String regno;
@SerializedName("AssetName")
@Expose
private String assetname;
@SerializedName("IMEI")
@Expose
private String imei;
@SerializedName("PD_ID")
@Expose
private String pdId;
@SerializedName("TruckType")
@Expose
private String trucktype;
@SerializedName("TruckID")
@Expose
private String truckid;
@SerializedName("Capacity")
@Expose
private String capacity;
@SerializedName("CapacityID")
@Expose
private String capacityid;
/**
 * Primitive int: Gson skips assigning a JSON null to it, so both a null and an absent "AssetID"
 * read back as 0.
 */
@SerializedName("AssetID")
@Expose
private int assetid;
@SerializedName("MobileNumber")
@Expose
private String mobilenumber;
@SerializedName("DriverName")
@Expose
private String drivername;
@SerializedName("ModelType")
@Expose
private String modeltype;
/**
 * Read as an int although the request classes send the client id as a String; a non-numeric JSON
 * value here makes Gson throw during parsing.
 */
@SerializedName("ClientId")
@Expose
private int clientid;
/**
 * Separate from DeviceID: "Device_ID" and "DeviceID" are distinct keys, and only DeviceID has a
 * setter.
 */
@SerializedName("Device_ID")
@Expose
private String Device_ID;
@SerializedName("DeviceTypeValue")
@Expose
private String DeviceTypeValue;
@SerializedName("DeviceModelID")
@Expose
private int DeviceModelID;
@SerializedName("DeviceModel")
@Expose
private String DeviceModel;
@SerializedName("DeviceTypeID")
@Expose
private int DeviceTypeID;
@SerializedName("DeviceType")
@Expose
private String DeviceType;
@SerializedName("VendorType")
@Expose
private String VendorType;
@SerializedName("DeviceID")
@Expose
private String DeviceID;
@SerializedName("VendorID")
@Expose
private String VendorID;
/**
 * Primitive int, unlike the boxed Integer that DriverDetails uses for the same "OnboardSTS" key,
 * so an absent status reads as 0 here.
 */
@SerializedName("OnboardSTS")
@Expose
private int OnboardSTS;
/**
 * Kept as a String, while DriverDetails reads the same "AppTrackerId" key into a Long; Gson turns
 * a numeric JSON value into its text form for this field.
 */
@SerializedName("AppTrackerId")
@Expose
private String AppTrackerId;
@SerializedName("ContractorName")
@Expose
private String ContractorName;
@SerializedName("ContractorMobileNo")
@Expose
private String ContractorMobileNo;
@SerializedName("ContractorID")
@Expose
private String ContractorID;

    /**
     * Returns 0 when the JSON had no "OnboardSTS", the same as an explicit 0.
     */
    public int getOnboardSTS() {
        return OnboardSTS;
    }

    /**
     * Needs no "this." because Java names are case-sensitive, so the parameter onboardSTS does not
     * shadow the field OnboardSTS; setVendorType, setVendorID and setDeviceID rely on the same
     * rule.
     */
    public void setOnboardSTS(int onboardSTS) {
        OnboardSTS = onboardSTS;
    }

    /**
     * May be null when the key was absent, since this field is a String and not a primitive.
     */
    public String getAppTrackerId() {
        return AppTrackerId;
    }

    public void setDeviceModel(String deviceModel) {
        this.DeviceModel = deviceModel;
    }


    public int getDeviceTypeID() {
        return DeviceTypeID;
    }


    /**
     * Returns the "Device_ID" key's value; use getDeviceID for the separate "DeviceID" key.
     */
    public String getDevice_ID() {
        return Device_ID;
    }



    public String getVendorType() {
        return VendorType;
    }

    public void setVendorType(String vendorType) {
        VendorType = vendorType;
    }

    public String getVendorID() {
        return VendorID;
    }

    public void setVendorID(String vendorID) {
        VendorID = vendorID;
    }

    public String getDeviceID() {
        return DeviceID;
    }

    public void setDeviceID(String deviceID) {
        DeviceID = deviceID;
    }

    public String getDeviceType() {
        return DeviceType;
    }

    public String getModeltype() {
        return modeltype;
    }

    public void setModeltype(String modeltype) {
        this.modeltype = modeltype;
    }

    /**
     * Returns 0 when "AssetID" was missing, so 0 cannot be read as a real asset id without
     * checking the source JSON.
     */
    public int getAssetid() {
        return assetid;
    }

    public void setAssetid(int assetid) {
        this.assetid = assetid;
    }

    /**
     * Returns 0, not null, when "ClientId" was absent.
     */
    public int getClientid() {
        return clientid;
    }

    public void setClientid(int clientid) {
        this.clientid = clientid;
    }

    public String getMobilenumber() {
        return mobilenumber;
    }

    public void setMobilenumber(String mobilenumber) {
        this.mobilenumber = mobilenumber;
    }

    public String getDrivername() {
        return drivername;
    }

    public void setDrivername(String drivername) {
        this.drivername = drivername;
    }

    public String getCapacity() {
        return capacity;
    }

    public void setCapacity(String capacity) {
        this.capacity = capacity;
    }

    public String getCapacityid() {
        return capacityid;
    }

    public void setCapacityid(String capacityid) {
        this.capacityid = capacityid;
    }

    public String getTrucktype() {
        return trucktype;
    }

    public void setTrucktype(String trucktype) {
        this.trucktype = trucktype;
    }

    public String getTruckid() {
        return truckid;
    }

    public void setTruckid(String truckid) {
        this.truckid = truckid;
    }

    public String getPdId() {
        return pdId;
    }

    public void setPdId(String pdId) {
        this.pdId = pdId;
    }

    public String getRegno() {
        return regno;
    }

    public void setRegno(String regno) {
        this.regno = regno;
    }

    public String getAssetname() {
        return assetname;
    }

    public void setAssetname(String assetname) {
        this.assetname = assetname;
    }

    public String getImei() {
        return imei;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public String getContractorID() {
        return ContractorID;
    }



    public String getContractorMobileNo() {
        return ContractorMobileNo;
    }



    public String getContractorName() {
        return ContractorName;
    }
}
