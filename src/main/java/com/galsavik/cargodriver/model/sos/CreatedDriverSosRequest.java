/*
 * Request body for raising a driver SOS. The caller fills in ids, a status string and four nested
 * objects (location, geofence, vehicle and driver) through setters, in any order, and Gson then
 * serializes the whole tree. The Geofence and Vehicle types shown nearby are built the same way,
 * through setters only. With default Gson settings, any field left unset is null and is left out
 * of the JSON.
 */
package com.galsavik.cargodriver.model.sos;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CreatedDriverSosRequest {
    @SerializedName("userid")
    @Expose
    private String userid;

    public void setUserid(String userid) {
        this.userid = userid;
    }

    @SerializedName("adminid")
    @Expose
    private String adminid;
    @SerializedName("cid")
    @Expose
    private String cid;
    /**
     * Serialized under the key "sts" as a plain string; this class does not check its value.
     */
    @SerializedName("sts")
    @Expose
    private String sts;
    /**
     * Nested objects are serialized as JSON sub-objects under their keys, so each must be built
     * before the request is sent.
     */
    @SerializedName("loc")
    @Expose
    private Loc loc;
    @SerializedName("geofence")
    @Expose
    private Geofence geofence;
    @SerializedName("vehicle")
    @Expose
    private Vehicle vehicle;
    @SerializedName("driver")
    @Expose
    private Driver driver;

    public void setAdminid(String adminid) {
        this.adminid = adminid;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public void setSts(String sts) {
        this.sts = sts;
    }

    public void setLoc(Loc loc) {
        this.loc = loc;
    }

    public void setGeofence(Geofence geofence) {
        this.geofence = geofence;
    }

    public void setVehicle(Vehicle vehicle) {
        this.vehicle = vehicle;
    }

    public void setDriver(Driver driver) {
        this.driver = driver;
    }
}
