/*
 * Represents one device row of a device list response, read by Gson from capitalised keys such as
 * IMEINo and Device_ID. The fields are named after the keys themselves. Only some fields have
 * getters, so values such as AssetName, C_ID or IsAdded are parsed but can't be read by other
 * classes without adding accessors.
 */
package com.galsavik.fleetowner.models.amazon;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AmazonDeviceListData {

    @SerializedName("AssetName")
    @Expose
    private String AssetName;
    @SerializedName("AssignedVehicle")
    @Expose
    private String AssignedVehicle;
    @SerializedName("CIWL_ID")
    @Expose
    private Integer CIWL_ID;
    @SerializedName("C_ID")
    @Expose
    private Integer C_ID;
    @SerializedName("CreatedBy")
    @Expose
    private String CreatedBy;
    @SerializedName("Device")
    @Expose
    private Integer Device;
    @SerializedName("DeviceLabel")
    @Expose
    private String DeviceLabel;
    @SerializedName("DeviceModel")
    @Expose
    private String DeviceModel;
    @SerializedName("DeviceModelName")
    @Expose
    private String DeviceModelName;
    @SerializedName("DeviceName")
    @Expose
    private String DeviceName;
    /**
     * This is a primitive long, so the SIM number must arrive as a JSON number or a numeric
     * string. If the key is absent, the getter returns 0 rather than null.
     */
    @SerializedName("DeviceSimNo")
    @Expose
    private long DeviceSimNo;
    @SerializedName("DeviceType")
    @Expose
    private String DeviceType;
    @SerializedName("DeviceTypeName")
    @Expose
    private String DeviceTypeName;
    @SerializedName("DeviceVendor")
    @Expose
    private Integer DeviceVendor;
    @SerializedName("DeviceVendorName")
    @Expose
    private String DeviceVendorName;
    @SerializedName("Device_ID")
    @Expose
    private String Device_ID;
    @SerializedName("IMEINo")
    @Expose
    private String IMEINo;
    @SerializedName("IMSINo")
    @Expose
    private String IMSINo;
    /**
     * IsAdded and IsWhitList are boxed Integers, so an absent key leaves null rather than 0.
     */
    @SerializedName("IsAdded")
    @Expose
    private Integer IsAdded;
    @SerializedName("IsWhitList")
    @Expose
    private Integer IsWhitList;
    @SerializedName("PD_ID")
    @Expose
    private String PD_ID;
    @SerializedName("UserName")
    @Expose
    private String UserName;

    public String getIMEINo() {
        return IMEINo;
    }

    public String getDeviceName() {
        return DeviceName;
    }

    public String getDeviceTypeName() {
        return DeviceTypeName;
    }

    public String getDeviceModelName() {
        return DeviceModelName;
    }

    public String getDeviceVendorName() {
        return DeviceVendorName;
    }

    public long getDeviceSimNo() {
        return DeviceSimNo;
    }

    public String getDevice_ID() {
        return Device_ID;
    }

    /**
     * May be null when the response carries no AssignedVehicle key.
     */
    public String getAssignedVehicle() {
        return AssignedVehicle;
    }
}
