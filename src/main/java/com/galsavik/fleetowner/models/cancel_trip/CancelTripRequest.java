/*
 * Request body with nine fields for cancelling a trip: tripid and tripstatus, clientid and
 * enterprise code, mno, driverIMEI, vehicleSource, reason and cancelby. Callers fill it through
 * setters only, and Gson writes each field under the key in its SerializedName annotation, such as
 * enterpriseCode under enterprise_code.
 */
package com.galsavik.fleetowner.models.cancel_trip;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CancelTripRequest {
    @SerializedName("tripid")
    @Expose
    private String tripid;
    @SerializedName("tripstatus")
    @Expose
    private String tripstatus;
    /**
     * clientid, enterpriseCode and vehicleSource are primitive ints, so each goes out as 0 when
     * its setter is never called, while unset String fields stay null.
     */
    @SerializedName("clientid")
    @Expose
    private int clientid;
    @SerializedName("enterprise_code")
    @Expose
    private int enterpriseCode;
    @SerializedName("mno")
    @Expose
    private String mno;
    @SerializedName("driverIMEI")
    @Expose
    private String driverIMEI;
    @SerializedName("vehicleSource")
    @Expose
    private int vehicleSource;
    @SerializedName("reason")
    @Expose
    private String reason;
    @SerializedName("cancelby")
    @Expose
    private String cancelby;

    public void setVehicleSource(int vehicleSource) {
        this.vehicleSource = vehicleSource;
    }

    public void setCancelby(String cancelby) {
        this.cancelby = cancelby;
    }

    public void setReason(String reason) {
        this.reason = reason;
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
