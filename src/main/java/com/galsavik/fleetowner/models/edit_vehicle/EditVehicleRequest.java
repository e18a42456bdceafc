/*
 * Holds the body of a vehicle edit request: callers fill it through setters, nesting a Vehicle and
 * a Driver object, and Gson writes each field to JSON under its @SerializedName key. There are no
 * getters, so values leave this object only through serialization. Setters can be called in any
 * order, and an int field that is never set is still sent as 0.
 */
package com.galsavik.fleetowner.models.edit_vehicle;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class EditVehicleRequest
{
    @SerializedName("savemode")
    @Expose
    private int savemode;
    /**
     * The key starts with a capital V, unlike the others; the annotation, not the field name, is
     * what goes on the wire, so keep its spelling.
     */
    @SerializedName("Vehiclestatus")
    @Expose
    private int vehiclestatus;
    /**
     * This is an int, so it is sent as a JSON number, while the odometer and GetVSSdatabyDeviceID
     * requests send clientid as a string.
     */
    @SerializedName("clientid")
    @Expose
    private int clientid;
    @SerializedName("vehicle")
    @Expose
    private Vehicle vehicle;
    @SerializedName("mno")
    @Expose
    private String mno;
    @SerializedName("driver")
    @Expose
    private Driver driver;
    @SerializedName("hasnotracker")
    @Expose
    private int hasnotracker;
    @SerializedName("moduletype")
    @Expose
    private int moduletype;
    @SerializedName("fleetid")
    @Expose
    private String fleetid;
    @SerializedName("adminid")
    @Expose
    private String adminid;
    @SerializedName("enterprise_code")
    @Expose
    private int enterpriseCode;

    public void setSavemode(int savemode) {
        this.savemode = savemode;
    }

    public void setVehiclestatus(int vehiclestatus) {
        this.vehiclestatus = vehiclestatus;
    }

    public void setClientid(int clientid) {
        this.clientid = clientid;
    }

    public void setVehicle(Vehicle vehicle) {
        this.vehicle = vehicle;
    }

    public void setMno(String mno) {
        this.mno = mno;
    }

    public void setDriver(Driver driver) {
        this.driver = driver;
    }

    public void setHasnotracker(int hasnotracker) {
        this.hasnotracker = hasnotracker;
    }

    public void setModuletype(int moduletype) {
        this.moduletype = moduletype;
    }

    public void setFleetid(String fleetid) {
        this.fleetid = fleetid;
    }

    public void setAdminid(String adminid) {
        this.adminid = adminid;
    }

    public void setEnterpriseCode(int enterpriseCode) {
        this.enterpriseCode = enterpriseCode;
    }
}
