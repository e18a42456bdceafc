/*
 * Gson model for the JSON body that edits a vehicle record, holding a nested driver and vehicle
 * plus int and string identifiers. It has setters but no getters, so callers fill it and hand it
 * to Gson. The @SerializedName keys fix the wire names whatever the Java fields are called.
 */
package com.galsavik.fleetowner.models.edit_no_tracker;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class EditNoTrackerVehicleRequest {
    /**
     * This and every other int field is a primitive, so it is written as 0 when never set. Unset
     * object and String fields stay null, and Gson omits them under its default settings.
     */
    @SerializedName("hasnotracker")
    @Expose
    private int hasnotracker;
    @SerializedName("driver")
    @Expose
    private Driver driver;
    @SerializedName("vehicle")
    @Expose
    private Vehicle vehicle;
    @SerializedName("moduletype")
    @Expose
    private int moduletype;
    @SerializedName("savemode")
    @Expose
    private int savemode;
    @SerializedName("clientid")
    @Expose
    private int clientid;
    /**
     * The JSON key is enterprise_code although the field is camel case, so renaming the field
     * leaves the wire format unchanged.
     */
    @SerializedName("enterprise_code")
    @Expose
    private int enterpriseCode;
    @SerializedName("mno")
    @Expose
    private String mno;
    @SerializedName("fleetid")
    @Expose
    private String fleetid;
    @SerializedName("adminid")
    @Expose
    private String adminid;
    /**
     * The key keeps its capital V, and setVehiclestatus writes to this field.
     */
    @SerializedName("Vehiclestatus")
    @Expose
    private int Vehiclestatus;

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

    public void setEnterpriseCode(int enterpriseCode) {
        this.enterpriseCode = enterpriseCode;
    }

    public void setMno(String mno) {
        this.mno = mno;
    }

    public void setFleetid(String fleetid) {
        this.fleetid = fleetid;
    }



    public void setAdminid(String adminid) {
        this.adminid = adminid;
    }

    public void setVehiclestatus(int vehiclestatus) {
        Vehiclestatus = vehiclestatus;
    }
}
