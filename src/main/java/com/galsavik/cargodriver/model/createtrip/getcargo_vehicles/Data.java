/*
 * One vehicle record from a vehicle lookup reply, mapping PascalCase and upper-case JSON keys onto
 * fields. It combines the vehicle (registration, asset, truck type, capacity), its driver (name,
 * mobile number) and its tracking device (IMEI, device type, vendor, model). The vehicle and
 * driver fields have both getters and setters. The device fields have only getters, and three of
 * them have none at all.
 */
package com.galsavik.cargodriver.model.createtrip.getcargo_vehicles;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Data {
    @SerializedName("RegNo")
    @Expose
    private String regno;
    /**
     * Client and asset ids are primitive ints. An absent key leaves them at 0, and a non-numeric
     * value makes Gson throw a JsonSyntaxException while parsing.
     */
    @SerializedName("ClientId")
    @Expose
    private int clientid;
    @SerializedName("AssetID")
    @Expose
    private int assetid;
    @SerializedName("DriverName")
    @Expose
    private String drivername;
    @SerializedName("MobileNumber")
    @Expose
    private String mobilenumber;
    @SerializedName("AssetName")
    @Expose
    private String assetname;
    @SerializedName("TruckType")
    @Expose
    private String trucktype;
    @SerializedName("TruckID")
    @Expose
    private String truckid;
    @SerializedName("CapacityID")
    @Expose
    private String capacityid;
    @SerializedName("Capacity")
    @Expose
    private String capacity;
    /**
     * The key "PD_ID" lands in the camel-case field pdId, and its getter and setter use that
     * spelling.
     */
    @SerializedName("PD_ID")
    @Expose
    private String pdId;
    @SerializedName("IMEI")
    @Expose
    private String imei;
    @SerializedName("ModelType")
    @Expose
    private String modeltype;
    /**
     * From here on, each field keeps its JSON key's capitalisation as its Java name, so getters
     * such as getOnboardSTS and getDevice_ID follow that spelling.
     */
    @SerializedName("OnboardSTS")
    @Expose
    private int OnboardSTS;
    /**
     * AppTrackerId is a String here, while the available-driver data stores the same key as a
     * long. Moving a value between the two needs a conversion.
     */
    @SerializedName("AppTrackerId")
    @Expose
    private String AppTrackerId;
    @SerializedName("DeviceTypeID")
    @Expose
    private int DeviceTypeID;
    /**
     * "Device_ID" and "DeviceID" are two separate keys. Each maps to its own field and getter, and
     * Java treats the names as distinct.
     */
    @SerializedName("Device_ID")
    @Expose
    private String Device_ID;
    @SerializedName("VendorType")
    @Expose
    private String VendorType;
    @SerializedName("VendorID")
    @Expose
    private String VendorID;
    @SerializedName("DeviceID")
    @Expose
    private String DeviceID;
    @SerializedName("DeviceType")
    @Expose
    private String DeviceType;
    /**
     * DeviceTypeValue, DeviceModelID and DeviceModel are set by Gson, but this class offers no
     * getters for them.
     */
    @SerializedName("DeviceTypeValue")
    @Expose
    private String DeviceTypeValue;
    @SerializedName("DeviceModelID")
    @Expose
    private int DeviceModelID;
    @SerializedName("DeviceModel")
    @Expose
    private String DeviceModel;

    public int getOnboardSTS() {
        return OnboardSTS;
    }

    public String getAppTrackerId() {
        return AppTrackerId;
    }

    public int getDeviceTypeID() {
        return DeviceTypeID;
    }

    public String getDevice_ID() {
        return Device_ID;
    }

    public String getVendorType() {
        return VendorType;
    }

    public String getVendorID() {
        return VendorID;
    }

    public String getDeviceID() {
        return DeviceID;
    }

    public String getDeviceType() {
        return DeviceType;
    }

    public String getModeltype() {
        return modeltype;
    }

    /**
     * Setters overwrite the parsed value on this object only. A later read returns whatever was
     * set last.
     */
    public void setModeltype(String modeltype) {
        this.modeltype = modeltype;
    }

    public int getAssetid() {
        return assetid;
    }

    public void setAssetid(int assetid) {
        this.assetid = assetid;
    }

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
}
