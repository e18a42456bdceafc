/*
 * Request body for changing a trip's status, filled field by field through its setters and then
 * serialized by Gson.
 */
package com.galsavik.fleetowner.models.update_trip;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UpdateTripRequest {

    /**
     * Unset String fields are null and Gson drops them by default, whereas the int fields always
     * appear, as 0 when never set.
     */
    @Expose
    @SerializedName("tripcompletecomment")
    private String tripcompletecomment;
    @Expose
    @SerializedName("tripcompletereason")
    private int tripcompletereason;
    @Expose
    @SerializedName("vehicleSource")
    private int vehicleSource;
    /**
     * tripid is a String while clientid and enterpriseCode are ints, so values must be converted
     * to the matching type before calling each setter.
     */
    @Expose
    @SerializedName("tripid")
    private String tripid;
    @Expose
    @SerializedName("tripstatus")
    private String tripstatus;
    @Expose
    @SerializedName("clientid")
    private int clientid;
    /**
     * Sent under enterprise_code; SerializedName bridges it to the camelCase field name.
     */
    @Expose
    @SerializedName("enterprise_code")
    private int enterpriseCode;
    @Expose
    @SerializedName("mno")
    private String mno;
    /**
     * The key keeps its mixed case, driverIMEI, exactly as written here.
     */
    @Expose
    @SerializedName("driverIMEI")
    private String driverIMEI;

    public void setTripcompletecomment(String tripcompletecomment) {
        this.tripcompletecomment = tripcompletecomment;
    }

    public void setTripcompletereason(int tripcompletereason) {
        this.tripcompletereason = tripcompletereason;
    }

    public void setVehicleSource(int vehicleSource) {
        this.vehicleSource = vehicleSource;
    }

    public void setTripid(String tripid) {
        this.tripid = tripid;
    }

    public void setTripstatus(String tripstatus) {
        this.tripstatus = tripstatus;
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

    public void setDriverIMEI(String driverIMEI) {
        this.driverIMEI = driverIMEI;
    }
}
