/*
 * Request body for registering a driver's phone for SIM tracking. Callers fill it through the
 * setters, and a Gson-based client writes it as JSON with each field under the key in its
 * SerializedName annotation. Every field carries Expose, so it is still written when Gson is set
 * to keep only exposed fields.
 */
package com.galsavik.fleetowner.models.sim_tracking;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DeviceRegisterRequest {


    @SerializedName("vehiclenumber")
    @Expose
    private String vehiclenumber;
    @SerializedName("drivermobile")
    @Expose
    private String drivermobile;
    /**
     * This is a primitive int, so it defaults to 0 and always has a value in the JSON. The String
     * fields, by contrast, stay null until their setters run.
     */
    @SerializedName("simtrackstatus")
    @Expose
    private int simtrackstatus;
    @SerializedName("drivername")
    @Expose
    private String drivername;
    @SerializedName("enterprisename")
    @Expose
    private String enterprisename;
    @SerializedName("clientid")
    @Expose
    private String clientid;
    @SerializedName("vehicletagname")
    @Expose
    private String vehicletagname;
    @SerializedName("adminid")
    @Expose
    private String adminid;
    @SerializedName("simtracktype")
    @Expose
    private String simtracktype;

    public void setVehiclenumber(String vehiclenumber) {
        this.vehiclenumber = vehiclenumber;
    }

    public void setDrivermobile(String drivermobile) {
        this.drivermobile = drivermobile;
    }

    public void setSimtrackstatus(int simtrackstatus) {
        this.simtrackstatus = simtrackstatus;
    }



    public void setDrivername(String drivername) {
        this.drivername = drivername;
    }

    public void setEnterprisename(String enterprisename) {
        this.enterprisename = enterprisename;
    }

    public void setClientid(String clientid) {
        this.clientid = clientid;
    }

    public void setVehicletagname(String vehicletagname) {
        this.vehicletagname = vehicletagname;
    }

    public void setAdminid(String adminid) {
        this.adminid = adminid;
    }
}
