/*
 * Write-only request body, built through setters and serialized by Gson. It takes its Device and
 * Configdata types by full name from the neighbouring request package instead of from this one.
 * Compared with the same-named request class in that package, it sends year as a number and has no
 * dateupdated field.
 */
package com.galsavik.fleetowner.models.harman_api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class HarmanApiRequest {
    @SerializedName("device")
    @Expose
    private com.galsavik.fleetowner.models.harman_api_new.Device device;
    @SerializedName("configdata")
    @Expose
    private com.galsavik.fleetowner.models.harman_api_new.Configdata configdata;
    @SerializedName("devicehosttag")
    @Expose
    private String devicehosttag;
    @SerializedName("fueltype")
    @Expose
    private String fueltype;
    @SerializedName("make")
    @Expose
    private String make;
    @SerializedName("model")
    @Expose
    private String model;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("userid")
    @Expose
    private String userid;
    /**
     * Gson always serializes primitive ints, so a body whose setYear or setOdoValue was never
     * called carries 0. Unset String fields are instead left out under Gson's default null
     * handling.
     */
    @SerializedName("year")
    @Expose
    private int year;
    @SerializedName("odoValue")
    @Expose
    private int odoValue;

    public void setDevice(com.galsavik.fleetowner.models.harman_api_new.Device device) {
        this.device = device;
    }

    public void setConfigdata(com.galsavik.fleetowner.models.harman_api_new.Configdata configdata) {
        this.configdata = configdata;
    }

    public void setDevicehosttag(String devicehosttag) {
        this.devicehosttag = devicehosttag;
    }

    public void setFueltype(String fueltype) {
        this.fueltype = fueltype;
    }

    public void setMake(String make) {
        this.make = make;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public void setOdoValue(int odoValue) {
        this.odoValue = odoValue;
    }
}
