/*
 * One device record from an unassigned device ids response, parsed by Gson from keys such as
 * "Device_ID" and "IMEI". Only the device id, device type id and vendor name have getters.
 */
package com.galsavik.cargodriver.model.unassigndeviceids;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Data {

    @SerializedName("DeviceModelID")
    @Expose
    private int devicemodelid;
    @SerializedName("DeviceModel")
    @Expose
    private String devicemodel;
    @SerializedName("Device_ID")
    @Expose
    private String deviceId;
    @SerializedName("IMEI")
    @Expose
    private String imei;
    @SerializedName("DeviceVendorID")
    @Expose
    private int devicevendorid;
    @SerializedName("DeviceVendor")
    @Expose
    private String devicevendor;
    /**
     * devicetypeid is a primitive int, so a missing "DeviceTypeID" leaves it at 0 rather than
     * null.
     */
    @SerializedName("DeviceTypeID")
    @Expose
    private int devicetypeid;
    @SerializedName("DeviceType")
    @Expose
    private String devicetype;

    public String getDeviceId() {
        return deviceId;
    }

    public int getDevicetypeid() {
        return devicetypeid;
    }

    public String getDevicevendor() {
        return devicevendor;
    }

}
