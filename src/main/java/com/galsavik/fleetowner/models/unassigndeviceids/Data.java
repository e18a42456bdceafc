/*
 * A device entry returned by Gson from JSON with capitalised keys. Only the device ID, type ID and
 * vendor name have getters; the other fields are filled but not readable here.
 */
package com.galsavik.fleetowner.models.unassigndeviceids;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Data {
    @SerializedName("Device_ID")
    @Expose
    private String deviceId;
    @SerializedName("IMEI")
    @Expose
    private String imei;
    @SerializedName("DeviceModel")
    @Expose
    private String devicemodel;
    @SerializedName("DeviceType")
    @Expose
    private String devicetype;
    @SerializedName("DeviceVendor")
    @Expose
    private String devicevendor;
    /**
     * The three ID fields are primitive ints and read as 0 when the key is missing.
     */
    @SerializedName("DeviceModelID")
    @Expose
    private int devicemodelid;
    @SerializedName("DeviceTypeID")
    @Expose
    private int devicetypeid;
    @SerializedName("DeviceVendorID")
    @Expose
    private int devicevendorid;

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
