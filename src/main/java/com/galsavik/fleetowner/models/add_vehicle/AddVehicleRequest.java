/*
 * Holds the body of an add-vehicle request that Gson turns into JSON: a nested Vehicle and Driver
 * plus numeric flags and ids, each sent under the key in its SerializedName annotation. Callers
 * fill it only through setters, since it has no getters, and Gson reads the private fields
 * directly by reflection.
 */
package com.galsavik.fleetowner.models.add_vehicle;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AddVehicleRequest {

    @SerializedName("vehicle")
    @Expose
    private Vehicle vehicle;
    @SerializedName("driver")
    @Expose
    private Driver driver;
    /**
     * Primitive int fields are never null, so any of these left unset is sent as 0 instead of
     * being left out.
     */
    @SerializedName("hasnotracker")
    @Expose
    private int hasnotracker;
    @SerializedName("moduletype")
    @Expose
    private int moduletype;
    /**
     * The JSON key starts with a capital V while the setter's parameter does not; the key, not the
     * Java name, is what goes over the wire.
     */
    @SerializedName("Vehiclestatus")
    @Expose
    private int Vehiclestatus;
    @SerializedName("savemode")
    @Expose
    private int savemode;
    @SerializedName("clientid")
    @Expose
    private int clientid;
    @SerializedName("enterprise_code")
    @Expose
    private int enterpriseCode;
    @SerializedName("mno")
    @Expose
    private String mno;
    @SerializedName("adminid")
    @Expose
    private String adminid;
    @SerializedName("fleetid")
    @Expose
    private String fleetid;

    public void setHasnotracker(int hasnotracker) {
        this.hasnotracker = hasnotracker;
    }

    public void setDriver(Driver driver) {
        this.driver = driver;
    }

    public void setVehicle(Vehicle vehicle) {
        this.vehicle = vehicle;
    }

    public void setModuletype(int moduletype) {
        this.moduletype = moduletype;
    }

    public void setSavemode(int savemode) {
        this.savemode = savemode;
    }

    public void setClientid(int clientid) {
        this.clientid = clientid;
    }

    public void setEnterpriseCode(int enterprise_code) {
        this.enterpriseCode = enterprise_code;
    }

    public void setMno(String mno) {
        this.mno = mno;
    }

    public void setAdminid(String adminid) {
        this.adminid = adminid;
    }

    public void setVehiclestatus(int vehiclestatus) {
        this.Vehiclestatus = vehiclestatus;
    }
}
