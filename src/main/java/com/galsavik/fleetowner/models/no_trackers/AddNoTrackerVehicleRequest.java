/*
 * Builds the request body that registers a vehicle without a tracker. Setters fill flags and ids,
 * and nested Vehicle and Driver objects are then written by Gson. Primitive int fields are always
 * serialized and default to 0 when unset. Null String or object fields are left out under Gson's
 * default settings.
 */
package com.galsavik.fleetowner.models.no_trackers;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AddNoTrackerVehicleRequest {

    @SerializedName("adminid")
    @Expose
    private String adminid;
    /**
     * An int flag rather than a boolean, so the server receives a number such as 0 or 1.
     */
    @SerializedName("hasnotracker")
    @Expose
    private int hasnotracker;
    @SerializedName("Vehiclestatus")
    @Expose
    private int Vehiclestatus;
    @SerializedName("savemode")
    @Expose
    private int savemode;
    @SerializedName("clientid")
    @Expose
    private int clientid;
    @SerializedName("moduletype")
    @Expose
    private int moduletype;
    @SerializedName("mno")
    @Expose
    private String mno;
    /**
     * No setter exists for fleetid in this class, so it is serialized only if it is assigned
     * elsewhere.
     */
    @SerializedName("fleetid")
    @Expose
    private String fleetid;
    @SerializedName("vehicle")
    @Expose
    private Vehicle vehicle;
    @SerializedName("driver")
    @Expose
    private Driver driver;
    /**
     * The Java name is camelCase while the wire key is "enterprise_code"; an unset value is sent
     * as 0.
     */
    @SerializedName("enterprise_code")
    @Expose
    private int enterpriseCode;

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

    public void setAdminid(String adminid) {
        this.adminid = adminid;
    }

    public void setVehiclestatus(int vehiclestatus) {
        // Assigns without "this." because the parameter name differs from the capitalized field
        // name.
        Vehiclestatus = vehiclestatus;
    }
}
